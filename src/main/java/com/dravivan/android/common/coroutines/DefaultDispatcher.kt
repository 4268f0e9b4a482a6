/*
 * Declares an annotation kept in compiled output but not visible through runtime reflection.
 */
package com.dravivan.android.common.coroutines

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

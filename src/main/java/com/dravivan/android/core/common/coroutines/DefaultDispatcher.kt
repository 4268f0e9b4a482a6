/*
 * Qualifier for the default coroutine dispatcher provider; it is stored in class files but not
 * visible through reflection.
 */
package com.dravivan.android.core.common.coroutines

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

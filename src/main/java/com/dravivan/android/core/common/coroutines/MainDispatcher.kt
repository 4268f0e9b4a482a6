/*
 * Qualifier for the Main dispatcher provider; it is stored in class files but not visible through
 * reflection.
 */
package com.dravivan.android.core.common.coroutines

@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/*
 * Throwable that keeps an error string in a private field; it passes no message or cause to
 * Throwable.
 */
package com.dravivan.android.flutter.helper

internal class FlutterPersistentLogThrowable(private val error: String) : Throwable()

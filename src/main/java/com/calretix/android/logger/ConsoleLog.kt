package com.calretix.android.logger

import android.util.Log

/**
 * Writes Logger's messages to logcat under one tag; this is the console half of each Logger call.
 */
object ConsoleLog {
    private const val TAG = "Logger"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warning(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun exception(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    fun exceptionWithMessage(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }
}

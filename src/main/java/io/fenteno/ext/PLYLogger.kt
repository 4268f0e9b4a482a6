/*
 * Sends SDK log calls to logcat under one tag. Every LoggerPort entry point and the debug helper
 * pass through log, which drops a line when logcat output is off or when its level ranks below
 * logLevel.
 */
package io.fenteno.ext

import android.util.Log
import io.fenteno.internal.contracts.LoggerPort

/**
 * The SDK's logger: writes to logcat at or above [logLevel]; it is the [LoggerPort] the storage
 * layer logs through once wired into PortHolder.
 */
object PLYLogger : LoggerPort {
    private const val TAG = "Fenteno"

    /**
     * Volatile, so a level set on one thread is seen by loggers running on other threads.
     */
    @Volatile var logLevel: LogLevel = LogLevel.ERROR
    @Volatile var logcatEnabled: Boolean = true

    fun d(message: String, throwable: Throwable? = null) = log(message, throwable, LogLevel.DEBUG)

    override fun i(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) =
        log(message, throwable, LogLevel.INFO)

    override fun e(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) =
        log(message, throwable, LogLevel.ERROR)

    override fun w(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) =
        log(message, throwable, LogLevel.WARN)

    override fun internalLog(message: String, throwable: Throwable?, level: LogLevel, sendToDiagnostic: Boolean) =
        log(message, throwable, level)

    override fun log(message: String, exception: Throwable?, level: LogLevel) {
        // Levels compare by declaration order, from DEBUG lowest to ERROR highest; with the
        // default ERROR, a WARN line is dropped and an ERROR line prints.
        if (!logcatEnabled || level < logLevel) return
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, message, exception)
            LogLevel.INFO -> Log.i(TAG, message, exception)
            LogLevel.WARN -> Log.w(TAG, message, exception)
            LogLevel.ERROR -> Log.e(TAG, message, exception)
        }
    }
}

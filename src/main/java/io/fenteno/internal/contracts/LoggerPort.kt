/*
 * Declares the logging calls the billing gateway makes; PortHolder.loggerPort starts as noOp, so
 * calls made before wiring are dropped.
 */
package io.fenteno.internal.contracts

import io.fenteno.ext.LogLevel

/**
 * Logging capability the billing gateway uses, injected via the [PortHolder].
 */
interface LoggerPort {
    fun i(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    fun e(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    fun w(message: String, throwable: Throwable? = null, sendToDiagnostic: Boolean = true)
    fun internalLog(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEBUG, sendToDiagnostic: Boolean = true)
    /**
     * Unlike the others, log has no sendToDiagnostic flag and defaults to ERROR, not DEBUG.
     */
    fun log(message: String, exception: Throwable? = null, level: LogLevel = LogLevel.ERROR)

    companion object {
        val noOp: LoggerPort = NoOpLoggerPort
    }
}

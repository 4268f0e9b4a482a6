/*
 * Stands in for the logger before a real one is wired: each call only passes its member name to
 * warnPortAccessedBeforeWiring, whose body is empty, so messages, throwables and levels are
 * discarded.
 */
package io.fenteno.internal.contracts

import io.fenteno.ext.LogLevel

internal object NoOpLoggerPort : LoggerPort {
    /**
     * Arguments are ignored here, so nothing is forwarded to diagnostics whatever sendToDiagnostic
     * says.
     */
    override fun i(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {
        warnPortAccessedBeforeWiring("LoggerPort.i")
    }

    override fun e(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {
        warnPortAccessedBeforeWiring("LoggerPort.e")
    }

    override fun w(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) {
        warnPortAccessedBeforeWiring("LoggerPort.w")
    }

    override fun internalLog(
        message: String,
        throwable: Throwable?,
        level: LogLevel,
        sendToDiagnostic: Boolean
    ) {
        warnPortAccessedBeforeWiring("LoggerPort.internalLog")
    }

    override fun log(message: String, throwable: Throwable?, logLevel: LogLevel) {
        warnPortAccessedBeforeWiring("LoggerPort.log")
    }
}

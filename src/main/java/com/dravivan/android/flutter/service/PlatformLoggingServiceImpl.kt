package com.dravivan.android.flutter.service

import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.engine.LogLevel
import com.dravivan.android.flutter.engine.PlatformLoggingService

/**
 * The Flutter modules' log, written to the app's log under the module's tag; severe and shout
 * messages also go to the error reporter.
 */
class PlatformLoggingServiceImpl(
    private val logger: Logger,
    private val sentryWrapper: SentryWrapper,
) : PlatformLoggingService {

    override fun setUserId(id: String, callback: (Result<Unit?>) -> Unit) {
        callback(runCatching { logger.setUserId(id) })
    }

    override fun log(level: LogLevel, tag: String, message: String, callback: (Result<Unit?>) -> Unit) {
        callback(
            runCatching {
                val line = "$tag: $message"
                when (level) {
                    LogLevel.FINE, LogLevel.CONFIG -> logger.debug(line)
                    LogLevel.INFO -> logger.info(line)
                    LogLevel.WARNING -> logger.warning(line)
                    LogLevel.SEVERE, LogLevel.SHOUT -> {
                        logger.error(line)
                        sentryWrapper.captureException(FlutterModuleError(line)) { }
                    }
                }
            },
        )
    }
}

/** A severe message of a Flutter module, as the error reporter receives it. */
class FlutterModuleError(message: String) : Exception(message)

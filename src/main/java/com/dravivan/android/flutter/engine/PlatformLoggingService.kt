package com.dravivan.android.flutter.engine

import com.dravivan.android.flutter.engine.LogLevel as LogSeverity

/**
 * Both methods only report completion, so their callbacks carry Unit? and no data.
 */
interface PlatformLoggingService {
  /**
   * Sets the user ID.
   */
  fun setUserId(id: String, callback: (Result<Unit?>) -> Unit)
  /**
   *  Logs a message at the specified log level
   */
  fun log(level: LogSeverity, tag: String, message: String, callback: (Result<Unit?>) -> Unit)
  companion object {
    val codec: Lazy<LoggingServiceCodec> = lazy { LoggingServiceCodec }
  }
}

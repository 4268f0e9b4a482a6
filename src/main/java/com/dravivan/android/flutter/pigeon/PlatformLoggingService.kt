package com.dravivan.android.flutter.pigeon


/**
 * Declares setting the user id and writing leveled, tagged log messages, each confirming
 * completion through a Unit result callback.
 */
interface PlatformLoggingService {
  fun setUserId(userId: String, callback: (Result<Unit>) -> Unit)

  fun logMessage(
    level: LogLevel,
    tag: String,
    message: String,
    callback: (Result<Unit>) -> Unit,
  )

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}

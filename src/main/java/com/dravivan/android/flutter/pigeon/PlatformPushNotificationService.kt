package com.dravivan.android.flutter.pigeon

/**
 * Declares asking for push permission, checking push state and fetching a token that may be null,
 * all through callbacks.
 */
interface PlatformPushNotificationService {
  fun requestPushPermission(callback: (Result<Boolean>) -> Unit)

  fun isPushEnabled(callback: (Result<Boolean>) -> Unit)

  fun getPushToken(callback: (Result<String?>) -> Unit)

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}

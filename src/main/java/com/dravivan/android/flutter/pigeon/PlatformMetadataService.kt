package com.dravivan.android.flutter.pigeon

import unnamed.DeviceInfo
import unnamed.UserInfo

/**
 * Declares asynchronous lookups of DeviceInfo and UserInfo, each delivering its value or failure
 * through a Result callback.
 */
interface PlatformMetadataService {
  fun getDeviceInfo(callback: (Result<DeviceInfo>) -> Unit)

  fun getUserInfo(callback: (Result<UserInfo>) -> Unit)

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}

package com.dravivan.android.flutter.pigeon

/**
 * Declares joining a video meeting from URL, token, room and user names, with a Boolean result
 * callback.
 */
interface PlatformVideoMeetingService {
  fun joinVideoMeeting(
    meetingUrl: String,
    token: String,
    roomName: String,
    userName: String,
    callback: (Result<Boolean>) -> Unit,
  )

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}

/*
 * Lets Flutter ask the platform to join a video meeting. setUp unpacks four positional arguments,
 * passes them to the implementation, and replies once through the callback with either a boxed
 * error or a one-element list that holds the Boolean result.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as BridgeErrors
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.BasicMessageChannel

interface PlatformVideoMeetingService {
    fun joinMeeting(
        displayName: String,
        email: String,
        meetingUrl: String?,
        subject: String?,
        callback: (Result<Boolean?>) -> Unit
    )

    companion object {
        /** The codec used by PlatformVideoMeetingService. */
        val codec: StandardMessageCodec by lazy {
            StandardMessageCodec()
        }
        /** Handles a join meeting message and answers it through `reply`. */
        fun setUp(
            binding: PlatformVideoMeetingService,
            message: Any?,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // The argument order is fixed: display name, email, then meeting URL and subject,
            // which may be null. A shorter list, or a null name or email, throws before
            // joinMeeting runs.
            val args = message as List<Any?>
            val displayNameArg = args[0] as String
            val emailArg = args[1] as String
            val meetingUrlArg = args[2] as String?
            val subjectArg = args[3] as String?
            binding.joinMeeting(
                displayNameArg,
                emailArg,
                meetingUrlArg,
                subjectArg
            ) { result: Result<Boolean?> ->
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(BridgeErrors.wrapError(error))
                } else {
                    val data = result.getOrNull()
                    reply.reply(listOf(data))
                }
            }
        }
    }
}

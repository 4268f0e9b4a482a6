package com.dravivan.android.flutter.engine

import unnamed.BridgeErrors
import unnamed.dj6
import unnamed.dy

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
        val codec: dj6 by lazy {
            dj6()
        }
        /** Handles a join meeting message and answers it through `reply`. */
        fun setUp(
            binding: PlatformVideoMeetingService,
            message: Any?,
            reply: dy
        ) {
            // Arguments are positional: name, email, meeting URL, subject. Only the last two may
            // be null, and a shorter list throws.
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
                // Each call replies exactly once: the wrapped error, or the result in a
                // one-element list.
                if (error != null) {
                    reply.a(BridgeErrors.wrapError(error))
                } else {
                    val data = result.getOrNull()
                    reply.a(listOf(data))
                }
            }
        }
    }
}

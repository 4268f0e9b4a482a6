package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService

/**
 * Joins a video meeting a Flutter module asks for by opening its link (the meeting app, or the
 * browser's client, takes it from there); answers false when there is no link or nothing opens it.
 */
class PlatformVideoMeetingServiceImpl(private val context: Context) : PlatformVideoMeetingService {

    override fun joinMeeting(
        displayName: String,
        email: String,
        meetingUrl: String?,
        subject: String?,
        callback: (Result<Boolean?>) -> Unit,
    ) {
        if (meetingUrl.isNullOrBlank()) {
            callback(Result.success(false))
            return
        }
        val opened = try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(meetingUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        callback(Result.success(opened))
    }
}

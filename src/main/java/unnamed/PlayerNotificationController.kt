package unnamed

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import com.dravivan.android.core.common.R
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The player service's media notification, tied to its media session; the listener hears when
 * the notification is posted or dismissed.
 */
class PlayerNotificationController(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
) {
    val playerNotificationManager: PlayerNotificationManager =
        PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.app_name)
            .setNotificationListener(notificationListener)
            .build()
            .apply { setMediaSessionToken(sessionToken) }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "player"
    }
}

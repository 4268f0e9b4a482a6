package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.dravivan.android.core.common.extensions.PendingIntentExtension
import com.dravivan.android.reminder.manager.PendingIntentProvider
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver

/**
 * The broadcast that a reminder alarm fires: it reaches AlarmBroadcastReceiver with the request
 * code as its notification type (the receiver reads that type and re-arms that type's alarms), so
 * each reminder type keeps one PendingIntent that the scheduler can set and cancel.
 */
class AlarmPendingIntentProvider(private val application: Application) : PendingIntentProvider {

    override fun getPendingIntent(requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            application,
            requestCode,
            Intent(application, AlarmBroadcastReceiver::class.java)
                .putExtra(AlarmBroadcastReceiver.NOTIFICATION_TYPE_KEY, requestCode),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentExtension.getImmutableFlag()
        )
}

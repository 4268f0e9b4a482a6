package app.braze

import android.app.Notification
import android.content.Context
import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory

/** Builds Braze push notifications as Braze does, and none while Junior mode is on. */
class JuniorNotificationFactory(private val context: Context) : IBrazeNotificationFactory {
    override fun createNotification(payload: BrazeNotificationPayload): Notification? {
        if (JuniorModeController.appContext == null) JuniorModeController.appContext = context.applicationContext
        return if (JuniorModeController.isJunior) null else BrazeNotificationFactory.instance.createNotification(payload)
    }
}

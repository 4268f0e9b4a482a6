package unnamed

import androidx.core.app.NotificationManagerCompat
import com.braze.Braze
import com.dravivan.android.common.App
import com.dravivan.android.flutter.engine.PlatformPushNotificationService

/**
 * The push side of the platform services, over the messaging SDK (which holds the registered push
 * token) and the system's notification setting. Asking for the permission needs a screen: the
 * host asks on its own notifications step, so a request from a module answers the current state.
 */
class BrazeProvider(private val braze: Braze) : PlatformPushNotificationService {

    override fun getToken(callback: (Result<String?>) -> Unit) {
        callback(runCatching { braze.registeredPushToken })
    }

    override fun areNotificationsEnabled(callback: (Result<Boolean?>) -> Unit) {
        callback(runCatching { NotificationManagerCompat.from(App.app).areNotificationsEnabled() })
    }

    override fun requestPermission(callback: (Result<Boolean?>) -> Unit) = areNotificationsEnabled(callback)
}

package routing

import android.app.Activity
import android.content.Intent

/** Keeps the route of the latest intent that carries a deep link, for the Dart side to open. */
object IntentRouter {
    @JvmStatic
    var pendingRoute: String? = null

    @JvmStatic
    fun handleIntent(activity: Activity, intent: Intent?) {
        val data = intent?.data ?: return
        pendingRoute = data.toString()
    }
}

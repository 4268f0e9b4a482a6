package app.braze

import android.content.Context
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import io.flutter.plugin.common.MethodChannel

/**
 * Junior mode: set by the Dart side in the "flutter.hs_is_junior" preference, or forced through the
 * braze_iam channel. While it is on, Braze in-app messages, notifications and deep links are dropped.
 */
object JuniorModeController {
    @JvmField var forceJuniorMode: Boolean = false
    @JvmField var appContext: Context? = null
    @JvmField var channel: MethodChannel? = null

    /** Reads the stored preference, or the forced state, at each call. */
    val isJunior: Boolean
        get() = forceJuniorMode ||
            appContext?.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                ?.getBoolean("flutter.hs_is_junior", false) == true

    /** Hides an in-app message on screen when Junior mode is on. */
    fun applySdkState() {
        if (isJunior) {
            com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        }
    }

    val inAppMessageListener: IInAppMessageManagerListener = object : IInAppMessageManagerListener {
        override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
            if (isJunior) InAppMessageOperation.DISCARD else InAppMessageOperation.DISPLAY_NOW
    }
}

package media.playback

import app.braze.JuniorModeController
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import routing.IntentRouter

/**
 * Calls of the braze_iam channel: "setJuniorMode" forces Junior mode on or off and applies it to
 * Braze; "getPendingRoute" hands over (once) the deep link the activity was opened with.
 */
class ModeSwitchHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "setJuniorMode" -> {
                JuniorModeController.forceJuniorMode = call.arguments as? Boolean ?: false
                JuniorModeController.applySdkState()
                result.success(null)
            }
            "getPendingRoute" -> {
                result.success(IntentRouter.pendingRoute)
                IntentRouter.pendingRoute = null
            }
            else -> result.notImplemented()
        }
    }
}

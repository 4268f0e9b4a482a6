// Stand-in for the meeting SDK's toolbar intents, state and visibility source (us.zoom.proguard,
// served nowhere). The meeting host that knows the toolbar's surroundings (whiteboard, drive
// mode, sharing) implements ToolbarVisibilityRepository.
package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

sealed class ToolbarIntent {
    object SingleTap : ToolbarIntent()
    object DoubleTap : ToolbarIntent()
    object KeyPressed : ToolbarIntent()
    object FocusChanged : ToolbarIntent()
    object LayoutChanged : ToolbarIntent()
    object ViewSwitched : ToolbarIntent()
    object MeetingStarted : ToolbarIntent()
    object ActivityCreated : ToolbarIntent()
    object ShareStarted : ToolbarIntent()
    object VideoStarted : ToolbarIntent()
    object PipEntered : ToolbarIntent()
    object DriveModeEntered : ToolbarIntent()
    object OrientationChanged : ToolbarIntent()
    object ConfigChanged : ToolbarIntent()
    object ScreenLocked : ToolbarIntent()
}

sealed class HideIntent {
    object Force : HideIntent()
    object AutoHideTimeout : HideIntent()
    object UserIdle : HideIntent()
}

data class DelayHideIntent(val delayMillis: Long)

data class SwitchVisibilityIntent(val delayMillis: Long)

data class AutoHideIntent(val delayMillis: Long)

data class ToolbarVisibilityState(
    val isVisible: Boolean,
    val wasVisible: Boolean,
    val isAutoHide: Boolean = false,
    val delayMillis: Long = 0L,
    val isSwitch: Boolean = false,
)

interface ToolbarVisibilityRepository {
    fun isVisible(): Boolean
    fun isToolbarShown(): Boolean
    fun canShowToolbar(): Boolean
    fun isToolbarAllowed(): Boolean
    fun isAutoHideEnabled(): Boolean
    fun shouldSkipDelayHide(): Boolean
    fun isInWhiteboard(): Boolean
    fun isInDriveScene(): Boolean
    fun isScreenSharing(): Boolean
    fun attachToActivity(activity: FragmentActivity)
}

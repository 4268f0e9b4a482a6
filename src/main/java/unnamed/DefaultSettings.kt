package unnamed

import androidx.fragment.app.FragmentActivity
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager

/**
 * The debug menu of this (release) build: BaseActivity registers and unregisters its shake sensor
 * on each screen, but the release build has no debug menu, so no sensor is listened to and there
 * are no logs to clear.
 */
class DefaultSettings : DebugMenuManager {
    override fun clearLogs() = Unit

    override fun registerSensor(activity: FragmentActivity) = Unit

    override fun unregisterSensor() = Unit
}

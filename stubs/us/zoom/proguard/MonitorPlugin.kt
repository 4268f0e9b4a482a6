// Stand-in for the SDK's internal performance-monitor plug-in types (us.zoom.proguard, served
// nowhere). A plug-in hears the activity lifecycle; by default a resumed activity has its frames
// tracked and a paused one not.
package us.zoom.proguard

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface FpsMonitorLifecycle {
    fun getName(): String
    fun getVersion(): Int
    fun register(app: Application) {}
    fun unregister(app: Application) {}
    fun startMonitor(app: Application) {}
    fun stopMonitor(app: Application) {}
}

interface MonitorPlugin {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?, isFirst: Boolean) {}
    fun onActivityStarted(activity: Activity, isFirst: Boolean) {}
    fun onActivityResumed(activity: Activity, isFirst: Boolean) = trackActivityFrames(activity, true)
    fun onActivityPaused(activity: Activity, isFirst: Boolean) = trackActivityFrames(activity, false)
    fun onActivityStopped(activity: Activity, isFirst: Boolean) {}
    fun onActivityDestroyed(activity: Activity) {}
    fun onBecameForeground(activity: Activity) {}
    fun onBecameBackground() {}
    fun trackActivityFrames(activity: Activity, track: Boolean) {}
}

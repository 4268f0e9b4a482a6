/*
 * Relays an Application's activity lifecycle callbacks to registered MonitorPlugin objects and
 * works out when the app moves between foreground and background. Each event updates the shared
 * state first: the set of started activities, the background flag and the per-activity event
 * history. It then passes a copy of the plugin list to each plugin, along with a flag that is true
 * only the first time that activity reports that event. Nothing reaches the plugins until register
 * has been called with the Application.
 */
package us.zoom.apm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import java.util.WeakHashMap
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.FpsMonitorLifecycle
import us.zoom.proguard.MonitorPlugin

@SuppressLint("NewApi")
object ZMActivityLifecycleMonitor : FpsMonitorLifecycle, Application.ActivityLifecycleCallbacks {

    private val logTag = "ZMApmLifecycleMonitor"
    private val lock = Any()
    /**
     * Holds the activities that have been started and not yet stopped. Only the keys are read, and
     * the weak keys let a collected activity drop out.
     */
    private val activities = WeakHashMap<Activity, Any>()
    private val callbacks = ArrayList<MonitorPlugin>()
    /**
     * Starts as true, so the very first activity start is reported as coming to the foreground.
     */
    private var background = true
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Maps an activity's hashCode to the events it has already reported. The entry is removed when
     * that activity is destroyed.
     */
    private val eventStates = mutableMapOf<Int, MutableMap<Lifecycle.Event, Boolean>>()

    fun onInit() {

    }

    fun onShutdown() {

    }

    fun onRelease() {

    }

    private fun log(msg: String){
        ZMLog.i(logTag, msg)
    }

    override fun getName(): String {
        return "LifecycleMonitor"
    }

    override fun getVersion(): Int {
        return 1
    }

    // Returns whether no activity was started before this one
    private fun addActivity(container: WeakHashMap<Activity, Any>, activity: Activity): Boolean {
        val isEmpty = container.isEmpty()
        container[activity] = lock
        return isEmpty
    }

    // Returns whether no started activity is left
    private fun removeActivity(container: WeakHashMap<Activity, Any>, activity: Activity): Boolean {
        container.remove(activity)
        return container.isEmpty()
    }

    /**
     * A plugin that is already in the list is ignored, so it is never called twice for one event.
     */
    @Synchronized
    fun registerCallback(callback: MonitorPlugin) {
        if (callbacks.contains(callback)) {
            return
        }
        callbacks.add(callback)
    }

    @Synchronized
    fun unregisterCallback(callback: MonitorPlugin) {
        callbacks.remove(callback)
    }

    private inline fun dispatchToCallbacks(block: (MonitorPlugin) -> Unit) {
        // The list is copied under the lock and the plugins are called outside it. A plugin can
        // therefore register or unregister while a dispatch is running without changing the loop
        // in progress.
        val dispatchedCallbacks = ArrayList<MonitorPlugin>()
        synchronized(this@ZMActivityLifecycleMonitor) {
            dispatchedCallbacks.addAll(callbacks)
        }
        dispatchedCallbacks.forEach { callback ->
            block(callback)
        }
    }

    // firstCall is true only the first time an activity reports this event
    private inline fun onLifecycleEvent(
        activity: Activity,
        event: Lifecycle.Event,
        action: (MonitorPlugin, firstCall: Boolean) -> Unit
    ) {
        val key = activity.hashCode()
        val eventMap = eventStates.getOrPut(key) { HashMap() }
        // For example, an activity's first ON_RESUME finds no entry and gives true. After a pause,
        // its next resume finds true stored and gives false.
        val firstCall = eventMap[event] != true
        if (firstCall) {
            eventMap[event] = true
        }

        dispatchToCallbacks { callback ->
            action(callback, firstCall)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onLifecycleEvent(activity, Lifecycle.Event.ON_CREATE) { callback, firstCall ->
            callback.onActivityCreated(activity, savedInstanceState, firstCall)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Dropping the history here keeps the map from growing as activities come and go.
        eventStates.remove(activity.hashCode())
        activities.remove(activity)
        dispatchToCallbacks { callback ->
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        onLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE) { callback, firstCall ->
            callback.onActivityPaused(activity, firstCall)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        onLifecycleEvent(activity, Lifecycle.Event.ON_RESUME) { callback, firstCall ->
            callback.onActivityResumed(activity, firstCall)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 暂不监控
    }

    override fun onActivityStarted(activity: Activity) {
        // For example, if no activity is started, addActivity returns true and the app is treated
        // as coming to the foreground. A second activity started while the first is still started
        // gives false.
        val isBackground = addActivity(activities, activity) || background
        if (isBackground) {
            background = false
        }
        onLifecycleEvent(activity, Lifecycle.Event.ON_START) { callback, firstCall ->
            callback.onActivityStarted(activity, firstCall)
            log("onActivityStarted: ${activity} to ${callback} isEmpty:${isBackground}")
            if (isBackground) {
                // Each plugin gets onBecameForeground right after its own onActivityStarted.
                callback.onBecameForeground(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // For example, with two activities started, stopping one returns false. Stopping the last
        // one returns true and marks the app as in the background.
        val isEmpty = removeActivity(activities, activity)
        if (isEmpty) {
            background = true
        }
        onLifecycleEvent(activity, Lifecycle.Event.ON_STOP) { callback, firstCall ->
            callback.onActivityStopped(activity, firstCall)
            if (isEmpty) {
                // This is sent only when the last started activity stops, after that plugin's
                // onActivityStopped.
                callback.onBecameBackground()
            }
        }
    }

    override fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun unregister(app: Application) {
        app.unregisterActivityLifecycleCallbacks(this)
    }
}

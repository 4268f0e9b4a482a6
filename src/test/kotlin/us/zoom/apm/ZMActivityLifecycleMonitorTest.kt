/*
 * Calls ZMActivityLifecycleMonitor's lifecycle methods directly with two Robolectric activities
 * and records what a registered MonitorPlugin hears. The monitor is a shared object, so the plugin
 * is unregistered after each test to keep later tests from reaching it.
 */
package us.zoom.apm

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.MonitorPlugin

@RunWith(RobolectricTestRunner::class)
class ZMActivityLifecycleMonitorTest {
    private val events = mutableListOf<String>()
    private val plugin = object : MonitorPlugin {
        override fun onActivityStarted(activity: Activity, isFirst: Boolean) { events += "started:$isFirst" }
        override fun onBecameForeground(activity: Activity) { events += "foreground" }
        override fun onBecameBackground() { events += "background" }
    }

    @After
    fun tearDown() = ZMActivityLifecycleMonitor.unregisterCallback(plugin)

    @Test
    fun foregroundAndBackgroundFollowTheFirstStartAndTheLastStop() {
        ZMActivityLifecycleMonitor.registerCallback(plugin)
        val a = Robolectric.buildActivity(Activity::class.java).get()
        val b = Robolectric.buildActivity(Activity::class.java).get()

        // Starting a is a first start and goes foreground. Starting b is also reported as first,
        // which shows that isFirst is tracked per activity. Stopping a reports nothing. Stopping
        // b, the last started activity, goes background. Starting a again is no longer first and
        // goes foreground again.
        ZMActivityLifecycleMonitor.onActivityStarted(a)
        ZMActivityLifecycleMonitor.onActivityStarted(b)
        ZMActivityLifecycleMonitor.onActivityStopped(a)
        ZMActivityLifecycleMonitor.onActivityStopped(b)
        ZMActivityLifecycleMonitor.onActivityStarted(a)

        assertEquals(listOf("started:true", "foreground", "started:true", "background", "started:false", "foreground"), events)
    }
}

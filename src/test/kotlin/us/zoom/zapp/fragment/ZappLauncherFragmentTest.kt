/*
 * Checks ZappLauncherFragment on the PT instance. Its first resume loads the launcher's home page
 * into the web view held by ZappManager. A title bar refresh while a detail page is current
 * reloads that detail page under the launcher's app id. Tests drain the main looper and then read
 * the result from the manager's container layout.
 */
package us.zoom.zapp.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.ZappExternalViewModel
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappTitleBarViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos

@RunWith(RobolectricTestRunner::class)
class ZappLauncherFragmentTest {
    /**
     * The launcher's app id, which is also the prefix of its home page URL.
     */
    private val launcherId = "https://apps.example.com/launcher"

    private fun launch(): ZappLauncherFragment {
        val fragment = ZappLauncherFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ZAPP_START_ARGUMENTS", ZappStartArguments(ZappAppInst.PT_INST, launcherId, "$launcherId/home"))
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Captures the manager that runWithLogic passes to its block; the non-null assertion relies on
     * the block running before the call returns.
     */
    private fun manager(): ZappManager {
        var manager: ZappManager? = null
        ZappHelper.runWithLogic(ZappAppInst.PT_INST) { _, m -> manager = m }
        return manager!!
    }

    @Test
    fun firstResumeOpensTheLauncherHomePage() {
        launch()
        assertEquals("$launcherId/home", manager().containerLayout?.zappWebView?.url())
    }

    @Test
    fun refreshOverADetailPageLoadsThatPageUnderTheLauncher() {
        val fragment = launch()
        val provider = ViewModelProvider(fragment)
        // Emitting this context makes the detail page the current one, which the refresh then
        // reloads.
        provider[ZappExternalViewModel::class.java].getZappContextFlow()
            .tryEmit(ZappProtos.ZappContext("detail", "https://apps.example.com/detail?id=3"))
        shadowOf(Looper.getMainLooper()).idle()
        provider[ZappTitleBarViewModel::class.java].getTitleBarActionFlow().tryEmit(ZappTitleBarAction.REFRESH)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = manager().containerLayout?.zappWebView
        // The detail page keeps the launcher's app id and is not shown as a separate app.
        assertEquals(launcherId, shown?.appId())
        assertEquals("https://apps.example.com/detail?id=3", shown?.url())
    }
}

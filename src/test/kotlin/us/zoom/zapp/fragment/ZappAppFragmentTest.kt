/*
 * Checks ZappAppFragment on the conference app instance. On start it launches the app named in its
 * arguments and records its home URL. An open request for an app whose page is already loaded
 * shows that page as LOADED. Closing the app that is shown finishes the host activity.
 */
package us.zoom.zapp.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.proguard.ZappPageState
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappUIViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

@RunWith(RobolectricTestRunner::class)
class ZappAppFragmentTest {
    /**
     * Passes the fragment ZappStartArguments under the ZAPP_START_ARGUMENTS key, with a home URL
     * built from the app id. It attaches the fragment synchronously and drains the main looper, so
     * start work has run before the test checks.
     */
    private fun launch(appId: String): Pair<FragmentActivity, ZappAppFragment> {
        val fragment = ZappAppFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ZAPP_START_ARGUMENTS", ZappStartArguments(ZappAppInst.CONF_INST, appId, "https://apps.example.com/$appId"))
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun startAppNotOpenedYetIsLaunchedWithItsHomePage() {
        // The UI view model is scoped to the fragment, so ViewModelProvider returns the same
        // instance the fragment uses.
        val ui = ViewModelProvider(launch("polls").second)[ZappUIViewModel::class.java]
        assertEquals("polls", ui.launchedAppId)
        assertEquals("https://apps.example.com/polls", ui.homeUrls["polls"])
    }

    @Test
    fun openRequestForAnOpenedAppShowsItFromTheCache() {
        val fragment = launch("notes").second
        // Loading the page through the instance's logic makes whiteboard an opened app before the
        // request arrives.
        ZappHelper.runWithLogic(ZappAppInst.CONF_INST) { logic, manager -> logic.loadPage(manager, "whiteboard", "https://apps.example.com/wb", emptyMap()) }
        ZappCallBackViewModel.getInstance(ZappAppInst.CONF_INST).zappOpenRequest.tryEmit(ZappOpenAppResult("whiteboard", null))
        // Idling lets the fragment collect the emitted request.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ZappPageState.LOADED, ViewModelProvider(fragment)[ZappUIViewModel::class.java].getPageStateFlow().value)
    }

    @Test
    fun closingTheShownAppFinishesTheScreen() {
        val (activity, _) = launch("board")
        ZappHelper.runWithLogic(ZappAppInst.CONF_INST) { logic, manager -> logic.loadPage(manager, "board", "https://apps.example.com/board", emptyMap()) }
        // board is the app being shown, so closing it finishes the activity.
        ZappCallBackViewModel.getInstance(ZappAppInst.CONF_INST).closeZappFlow.tryEmit("board")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

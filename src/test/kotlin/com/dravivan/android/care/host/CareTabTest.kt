/*
 * Robolectric tests of the main screen's care tab, fed from fake server layouts. openMain serves a
 * two-tab menu (Today, then a CARE tab), signs in and builds MainActivity. The tests then read the
 * bottom bar's state from the view model rather than from Compose. One test switches to the care
 * tab and checks the host fragment and its language dialog. The other taps the Today screen's care
 * side door and follows the MainActivity intent it starts to a screen with the care tab selected.
 */
package com.dravivan.android.care.host

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.main.BottomContentState
import com.dravivan.android.main.BottomNavigationTab
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.api
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.tap
import com.dravivan.android.splash.SignedInProgram.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The care tab of the main screen, when the server's tab menu holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class CareTabTest {
    private val menuPath = "/layout/v1/layout/tab-menu"

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * One module descriptor as JSON. marketingId is used for both analyticsId and marketingId.
     */
    private fun tab(id: String, type: String, title: String, marketingId: String) =
        """{"_id":"$id","layoutType":"$type","title":"$title","analyticsId":"$marketingId","marketingId":"$marketingId"}"""

    private fun openMain(): MainActivity {
        // The menu response is set before sign-in and before the activity is built, so it is in
        // place for the main screen's first load.
        api.hold(menuPath, """{"_id":"menu","slug":"tab-menu-android-focus","moduleDescriptors":[""" +
            tab("1", "DYNAMIC_PLAYLIST_LAYOUT", "Today", "today") + "," + tab("4", "CARE", "Care", "care_upsell") + "]}")
        SignedInProgram.signIn()
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
    }

    @Test
    fun theCareTabOpensItsHostWithItsViewModel() {
        val main = openMain()
        // The bar's tabs as the main screen holds them (its Compose texts stay unread after an earlier
        // Compose test in the same JVM, see README).
        val tabs = idleUntil { (main.viewModel.viewStateHolder.state.value.bottomContentState as? BottomContentState.Content)?.tabs }
        // The tab order follows the order of the descriptors in the menu JSON.
        assertEquals(listOf("Today", "Care"), tabs.map { it.title })
        // Index 1 is the descriptor with layoutType CARE.
        assertTrue(tabs[1] is BottomNavigationTab.CareUpsell)

        // Selecting index 1 picks the Care tab.
        main.viewModel.onBottomItemClick(1)
        val care = idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? CareHostFragment }
        // The unsupported-language dialog stands over the tab exactly when the tab's view model asks for it.
        assertEquals(
            care.viewModel.shouldShowUnsupportedDialog(),
            care.childFragmentManager.findFragmentByTag("unsupported_dialog_tag") != null,
        )
    }

    @Test
    fun todaysCareSideDoorShowsTheCareTab() {
        // The Today layout at "/" holds a single GINGER_SIDEDOOR module.
        api.hold("/", """{"_id":"today","slug":"today","moduleDescriptors":[""" + tab("door", "GINGER_SIDEDOOR", "Care", "door") + "]}")
        val main = openMain()
        // The toolbar's two unlabelled buttons, in its order: the time of day (leading), then the side door (action).
        val door = idleUntil {
            // Keeps tappable nodes that have neither a content description nor text, waits until
            // exactly two remain, and takes the second one.
            tappable(main).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
                .takeIf { it.size == 2 }?.last()
        }
        tap(door)
        // Drains the started activities until one targets MainActivity. generateSequence stops
        // when nextStartedActivity returns null.
        val next = idleUntil { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } }
        val care = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { care.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? CareHostFragment }
        // Index 1 is the Care tab from the menu.
        assertEquals(1, (care.viewModel.viewStateHolder.state.value.bottomContentState as BottomContentState.Content).selectedTabIndex)
    }
}

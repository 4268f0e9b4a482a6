package com.dravivan.android.splash

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentshare.RedirectContentShareFragment
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareState
import com.dravivan.android.explore.ui.ExploreFragment
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.today.TodayFragment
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

/** The program's start: the application builds its Hilt graph and the launcher screen routes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ProgramStartTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theLauncherOpensTheAuthScreenForASignedOutUser() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        show(Robolectric.buildActivity(AuthActivity::class.java, next).setup().get())
    }

    /** The web API is the stand-in server of stubs/; sign-in stays a stand-in, billing unpaid. */
    @Test
    fun theLauncherOpensTheMainScreenWithItsTabsForASignedInUser() {
        signIn()
        // Frames come as the clock moves on, not at once: the loading animations never end.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val shown = idleUntil { texts(main).takeIf { "Good morning, Alex" in it } }
        assertTrue(shown.containsAll(listOf("Today", "Explore", "Alex")))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is TodayFragment)
        show(main)

        // The Explore tab shows the explore page in its own graph's host; a played tile opens the player.
        main.viewModel.onBottomItemClick(1)
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ExploreFragment }
        main.viewModel.directToPlayHelper.generateNavDirectionAndLaunchPlayer(ContentInfoState.ViewCommand.LaunchPlayerWithBundle(Bundle()))
        idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PlayerActivity::class.java.name } }
    }

    /** A shared link shows the redirect screen over the page (billing unpaid); its close leads back to the page. */
    @Test
    fun aSharedLinkOpensTheRedirectScreenOverTheMainScreen() {
        val main = openSharedLink()
        show(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as RedirectContentShareFragment).viewModel.onCloseClick()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? TodayFragment }
        assertTrue(!main.isFinishing)
    }

    /** The redirect screen's Continue takes a touch and moves the screen on to the shared page. */
    @Test
    fun theRedirectScreensContinueMovesOnToTheSharedPage() {
        val main = openSharedLink()
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as RedirectContentShareFragment
        fun find(view: View): View? = if (view is TextView && view.text.toString() == main.getString(R.string.continue_)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val button = idleUntil { find(main.window.decorView) }

        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        idleUntil { screen.viewModel.stateHolder.state.value.screenState.takeIf { it == RedirectContentShareState.ScreenState.Redirecting } }
    }

    /** Signs in and opens the main screen from a shared link, as far as the redirect screen. */
    private fun openSharedLink(): MainActivity {
        signIn()
        ShadowChoreographer.setPaused(true)
        val link = MainActivity.createIntent(RuntimeEnvironment.getApplication())
            .putExtra(MainActivity.CONTENT_SHARE_REDIRECT, ApiStubServer.SHARE_ID)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { texts(main).takeIf { "Someone shared this with you" in it } }
        return main
    }

    /** What the start command prints: the screen reached and what it shows. */
    private fun show(activity: Activity) = println("${activity.javaClass.simpleName} shows ${texts(activity)}")
}

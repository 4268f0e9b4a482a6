/*
 * Checks that the Flutter main tab's Today and Explore pages react to the main view model's events
 * when hosted in a real activity under the Hilt test application. Each test builds a subscription
 * host activity, commits a page into its content view and idles the main looper so the page is
 * attached. It then takes the host's MainViewModel and sets its helper's mainEvent to drive the
 * page. Setup installs the fake keystore, a test WorkManager and the logger, and teardown clears
 * the WorkManager delegate.
 */
package com.dravivan.android.mode

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.flutter.host.FlutterSubscriptionHostActivity
import com.dravivan.android.goal.GoalHostActivity
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import com.dravivan.android.main.MainEvent
import com.dravivan.android.main.MainScreenHelper
import com.dravivan.android.main.MainViewModel
import com.dravivan.android.mode.flutterexplore.ExploreFlutterFragment
import com.dravivan.android.mode.fluttertoday.TodayFlutterFragment
import com.dravivan.android.splash.DEEPLINK_COMMAND
import com.dravivan.android.splash.FakeAndroidKeyStore
import com.dravivan.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import androidx.work.impl.WorkManagerImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Flutter main tab's Today and Explore pages act on the main screen's events (on a Hilt host). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class FlutterMainTabPagesTest {

    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        LoggerInitializer().create(ApplicationProvider.getApplicationContext())
    }

    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    private fun mainViewModelWith(page: Fragment): MainViewModel {
        // setup() takes the activity through create, start and resume, so the page added next is
        // committed into a resumed host.
        val host = Robolectric.buildActivity(FlutterSubscriptionHostActivity::class.java).setup().get()
        // commitNow adds the page synchronously, and the idle afterwards runs posted work so the
        // page is ready before any event is set.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The tests rely on this being the same activity-scoped instance the page observes, so
        // events set on it reach the page.
        return ViewModelProvider(host)[MainViewModel::class.java]
    }

    // The main screen's helper is internal to the app; the pages read its mainEvent.
    private fun MainViewModel.events() = MainViewModel::class.java.declaredFields
        .first { it.type == MainScreenHelper::class.java }
        .apply { isAccessible = true }.get(this).let { (it as MainScreenHelper).mainEvent }

    @Test
    fun todayOpensRecentsThroughTheDeepLinkTable() {
        val main = mainViewModelWith(TodayFlutterFragment())
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Clearing first means the activity read next is the one the page starts, not one started
        // while the host was set up.
        app.clearNextStartedActivities()

        // The page's reaction is read right after this line, with no idling in between.
        main.events().value = MainEvent.OpenRecents

        val started = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        assertEquals("exampleapp://recents", started.getStringExtra(DEEPLINK_COMMAND))
    }

    @Test
    fun todayOpensGoalSettingWhenItsStartDialogIsAnsweredYes() {
        val page = TodayFlutterFragment()
        mainViewModelWith(page)
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.clearNextStartedActivities()

        // A negative answer to the goal dialog must start nothing. Only the positive button value
        // leads to GoalHostActivity.
        page.childFragmentManager.setFragmentResult("GOAL_SETTING_INTEREST_DIALOG_TAG", bundleOf("dialogAction" to DialogInterface.BUTTON_NEGATIVE))
        assertNull(app.nextStartedActivity)
        page.childFragmentManager.setFragmentResult("GOAL_SETTING_INTEREST_DIALOG_TAG", bundleOf("dialogAction" to DialogInterface.BUTTON_POSITIVE))
        assertEquals(GoalHostActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun exploreTakesTheGuidedProgramOfItsDeepLinkEvent() {
        val page = ExploreFlutterFragment()
        val main = mainViewModelWith(page)

        main.events().value = MainEvent.OpenExploreDeeplink("exampleapp://guided-programs/calm-week/overview")

        // The deep link's slug and final path segment are expected to become the program slug and
        // the OVERVIEW screen in the page's own view model state.
        assertEquals(GuidedProgramDeeplinkData("calm-week", GuidedProgramScreen.OVERVIEW), page.viewModel.state.guidedProgramDeeplinkData)
    }
}

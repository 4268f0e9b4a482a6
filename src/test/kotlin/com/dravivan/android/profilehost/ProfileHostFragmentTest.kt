package com.dravivan.android.profilehost

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.StartupProvider
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.survey.ui.SurveyFragment
import com.dravivan.android.survey.ui.SurveyType
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's profile tab: injected by the program's graph, it hosts the profile graph at the modular profile and its check-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ProfileHostFragmentTest {

    /** A process starts once: the next test's start-up provider sets up the work manager again. */
    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theTabStartsTheProfileGraphOnTheModularProfile() {
        val tab = openTab()

        assertEquals(R.id.profileFragmentModular, tab.findNavController().currentDestination?.id)
    }

    /** The graph's check-in destination: a survey the web API doesn't hold closes on the loading error dialog. */
    @Test
    fun aSurveyThatCannotLoadShowsItsLoadingErrorDialog() {
        val tab = openTab()

        tab.findNavController().navigate(
            R.id.surveyFragment,
            bundleOf("surveyId" to "s-1", "surveyType" to SurveyType.MEMBER_OUTCOMES, "assessmentMetric" to Metric.STRESS)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val survey = tab.childFragmentManager.findFragmentById(R.id.profileGraphFragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(survey is SurveyFragment)
        assertNotNull(idleUntil { survey.childFragmentManager.findFragmentByTag("loadingErrorDialogTag") })
    }

    private fun openTab(): ProfileHostFragment {
        // As the program starts: the key store, a fresh experiments client and the manifest's start-up provider.
        FakeAndroidKeyStore.install()
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        Robolectric.setupContentProvider(StartupProvider::class.java, "com.dravivan.android.startup")
        // Any of the program's Hilt activities can host the tab (the main screen shows it as a page).
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EncouragementExpandedActivity::class.java)
                .putExtra("encouragementTimelineModel", model)
        ).setup().get()

        val tab = ProfileHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    /** The survey loads on an I/O thread: idle the main looper until [found] answers. */
    private fun <T> idleUntil(found: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    companion object {
        private val api = ApiStubServer()

        /** The modular profile's sections ask the web API's stand-in, not the network. */
        @BeforeClass
        @JvmStatic
        fun pointAtTheStubServer() {
            System.setProperty("api.host", api.url)
        }

        @AfterClass
        @JvmStatic
        fun stopTheStubServer() {
            System.clearProperty("api.host")
            api.close()
        }
    }
}

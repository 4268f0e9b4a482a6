/*
 * Tests the Flutter-backed profile page under Robolectric with the Hilt application. One test
 * hosts the real fragment in a subscription host activity and checks that the loading overlay sits
 * on the Flutter fragment and which feature the shared loader reports. The other test builds the
 * view model directly from a saved-state map and reads the navigation command it emits. Both rely
 * on startUp installing a fake key store, a test WorkManager and the logger before anything else
 * is built. endProcess clears the WorkManager delegate so the next test can set it up again.
 */
package com.dravivan.android.profilehost.flutterprofile

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelperImpl
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.flutter.HeadspaceFlutterFragment
import com.dravivan.android.flutter.HeadspaceLoadingFragment
import com.dravivan.android.flutter.host.FlutterSubscriptionHostActivity
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.splash.FakeAndroidKeyStore
import com.dravivan.android.survey.ui.SurveyType
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Flutter profile page: on a Hilt host it shows the shared engine with the profile feature; its start redirection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ProfileFlutterPageTest {

    @Before
    fun startUp() {
        // Installed before anything else, so that key-store use during setup works under
        // Robolectric, which has no Android key store of its own.
        FakeAndroidKeyStore.install()
        // WorkManager is set up in its test form before the logger and pages are created, so a
        // later lookup of the WorkManager instance finds one.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        LoggerInitializer().create(ApplicationProvider.getApplicationContext())
    }

    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    /**
     * Runs every task queued on the paused main looper, so posted work is finished before the
     * assertions read state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePageLoadsTheProfileFeatureOnTheSharedEngine() {
        // The page is added before its host starts, as the engine's plugins need.
        val host = Robolectric.buildActivity(FlutterSubscriptionHostActivity::class.java).create()
        // The NONE redirection means no start screen is requested, so the page only shows its
        // feature.
        val page = ProfileFlutterFragment().apply { arguments = bundleOf("initialScreen" to ProfileRedirection.NONE) }
        // commitNow attaches the fragment synchronously, so it is in place before the host is
        // started and resumed.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        host.start().resume()
        idle()

        // Until the Flutter module reports its setup done, the loading view lies over the page's Flutter fragment.
        val container = page.childFragmentManager.fragments.filter { it.id == R.id.baseFlutterFragmentContainer }
        // Filtering by container id keeps only the fragments in baseFlutterFragmentContainer,
        // listed in the order they were added, so the loading fragment, added last, is drawn on
        // top.
        assertEquals(listOf(HeadspaceFlutterFragment::class.java, HeadspaceLoadingFragment::class.java), container.map { it.javaClass })
        // The application's Hilt entry point gives the same feature loader instance that the page
        // used.
        val features = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), EarlyEntryPoint::class.java)
        assertEquals(HSFeatures.PROFILE, features.flutterFeatureLoader.currentFeature)
    }

    /**
     * The pairs are spread into the SavedStateHandle map. The unconfined dispatcher runs the
     * initialisation coroutines inline, and the trailing idle flushes main-looper posts, so
     * navigationCommands already holds its value when the helper returns.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) = ProfileFlutterViewModel(
        ProfileFlutterState(SavedStateHandle(mapOf(*args))), mock(FlutterEngineManager::class.java),
        FlutterFeatureManager(HSFeatureLaunchService(DartExecutor())), FlutterInitializationServiceHelperImpl(Dispatchers.Unconfined),
        mock(com.dravivan.android.core.common.tracking.events.MindfulTracker::class.java), mock(com.dravivan.android.core.interfaces.Logger::class.java),
    ).also { idle() }

    @Test
    fun aReflectRedirectionOpensTheLinkedAssessmentOnlyWithItsIdAndMetric() {
        val linked = viewModel("initialScreen" to ProfileRedirection.REFLECT, "assessmentId" to "a1", "assessmentType" to "Stress")
        // The casts fail the test if the command is not a To, or if its directions lead anywhere
        // other than the survey fragment.
        val survey = (linked.navigationCommands.value as NavigationCommand.To).directions
            as ProfileFlutterFragmentDirections.ActionProfileFlutterFragmentToSurveyFragment
        // The id "a1" passes through unchanged, the type string "Stress" becomes Metric.STRESS,
        // and the survey type is always MEMBER_OUTCOMES here.
        assertEquals(listOf("a1", SurveyType.MEMBER_OUTCOMES, Metric.STRESS), listOf(survey.surveyId, survey.surveyType, survey.assessmentMetric))

        // If the assessmentId is left out, no command is emitted at all, even though a type is
        // given.
        assertNull(viewModel("initialScreen" to ProfileRedirection.REFLECT, "assessmentType" to "stress").navigationCommands.value)
    }
}

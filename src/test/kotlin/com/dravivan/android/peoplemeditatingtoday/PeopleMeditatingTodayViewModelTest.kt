/*
 * Checks the people meditating today loading screen against the real experiment stack, replacing
 * only the experiments SDK client. SdkClient reports itself initialized and returns whatever
 * config bucket() stored for the experiment's key. That config passes through StatsigManager,
 * StatsigExperimenter, ExperimenterManager and VariationExperimenter to
 * PeopleMeditatingTodayManager, whose answer decides whether the screen is shown. The view model
 * test then checks that the animation's end navigates once and marks the experiment, which
 * DaysInExperimentCounter reads back from the shared preferences.
 */
package com.dravivan.android.peoplemeditatingtoday

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.google.gson.Gson
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationDetails
import com.statsig.androidsdk.EvaluationReason
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeopleMeditatingTodayViewModelTest {
    /**
     * Implements interface T with a dynamic proxy that answers each call with the first constant
     * of the method's return type when that type is an enum, and with null otherwise.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /** Statsig as the app sees it, ready, answering the experiments the test sets. */
    private class SdkClient : StatsigWrapper() {
        /**
         * Keyed by experiment name; getValue throws NoSuchElementException for any name that
         * bucket() hasn't stored.
         */
        val experiments = mutableMapOf<String, DynamicConfig>()
        override fun isInitialized() = true
        override fun getExperiment(experimentName: String, keepDeviceValue: Boolean) = experiments.getValue(experimentName)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Its own preferences file name keeps this test's stored values apart from the other tests'
     * files.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("people-meditating-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), UserLocalRepository(prefs), unused<Logger>())
    /**
     * fireEvent is overridden to do nothing, so events from the experimenter or the view model
     * never reach the proxy firer.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
    }
    private val sdk = SdkClient()
    /**
     * The version parts, version name and code are fixed values, so the attributes never read them
     * from the package.
     */
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    /**
     * Shared with ExperimenterManager below, so the experiment mark that the manager writes is the
     * one this test reads.
     */
    private val daysCounter = DaysInExperimentCounter(prefs, headerCache, userRepository)
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), unused<Logger>()
        ),
        userRepository, prefs, headerCache, daysCounter
    )
    private val manager = PeopleMeditatingTodayManager(VariationExperimenter(experimenterManager), experimenterManager)

    /**
     * Stores a config whose variation value is the given name. Calling it again replaces the
     * earlier config for the key, so one test can move the user between groups.
     */
    private fun bucket(variation: String) {
        sdk.experiments[Experiment.PeopleMeditatingTodayExperiment.key] = DynamicConfig(
            Experiment.PeopleMeditatingTodayExperiment.key, EvaluationDetails(EvaluationReason.Network, 0, 0),
            mapOf(ExperimentVariation.VARIATION_NAME to variation), "rule", null, arrayOf(),
            true, true, false, null, null
        )
    }

    @Test
    fun onlyTheTreatmentGroupSeesTheLoadingScreen() {
        bucket("control")
        // With the same stack, control gives false and treatment gives true.
        assertFalse(manager.shouldShowLoadingScreen())
        bucket("treatment")
        assertTrue(manager.shouldShowLoadingScreen())
    }

    @Test
    fun theAnimationEndGoesToTheMainScreenOnceAndStartsTheExperiment() {
        bucket("treatment")
        // Dispatchers.Unconfined starts coroutines at once on the calling thread, so their effects
        // are visible right after each call without idling a looper.
        val viewModel = PeopleMeditatingTodayViewModel(manager, Dispatchers.Unconfined, tracker, unused<Logger>())
        val events = mutableListOf<PlayerStatsEvent>()
        viewModel.navigationEvent.observeForever { events += it }

        // The progress is stored and read back unchanged through animationProgress.
        viewModel.setAnimationProgress(0.4f)
        viewModel.onLottieCompleted()
        // A second completion must not navigate again: the list must hold exactly one
        // NavigateMainActivity.
        viewModel.onLottieCompleted()

        assertEquals(0.4f, viewModel.animationProgress, 0f)
        assertEquals(listOf<PlayerStatsEvent>(PlayerStatsEvent.NavigateMainActivity), events)
        // Marked today: zero days have passed (unmarked would give the default, -1).
        assertEquals(0, daysCounter.getDaysPassedSinceExperimentMarked("${Experiment.PeopleMeditatingTodayExperiment.key}_treatment", -1))
    }
}

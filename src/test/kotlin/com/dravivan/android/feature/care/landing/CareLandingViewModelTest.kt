package com.dravivan.android.feature.care.landing

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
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
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.feature.care.navigation.CareExperimentHelper
import com.dravivan.android.feature.care.navigation.CareTabManager
import com.dravivan.android.feature.care.network.CareRepositoryImpl
import com.dravivan.android.feature.care.network.api.GingerSubscriptionApi
import com.dravivan.android.feature.care.network.api.GingerSubscriptionRequestNetwork
import com.dravivan.android.feature.care.network.api.GingerSubscriptionResponseNetwork
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource
import com.google.gson.Gson
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CareNavigationHelper

@RunWith(RobolectricTestRunner::class)
class CareLandingViewModelTest {
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /** Statsig as the app sees it, ready, with the gates the test turns on. */
    private class SdkClient : StatsigWrapper() {
        val gates = mutableSetOf<String>()
        override fun isInitialized() = true
        override fun checkGate(gateName: String) = gateName in gates
    }

    /** The Ginger service: answers the status the test sets and counts the calls. */
    private class GingerService(var response: GingerSubscriptionResponseNetwork) : GingerSubscriptionApi {
        var calls = 0
        override suspend fun fetchGingerSubscriptionStatus(requestBody: GingerSubscriptionRequestNetwork) =
            response.also { calls++ }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("care-landing-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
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
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    private val sdk = SdkClient()
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), unused<Logger>()
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )
    private val ginger = GingerService(GingerSubscriptionResponseNetwork(emailExists = true, isD2cCareUser = true))
    private val careRepository =
        CareRepositoryImpl(prefs, GingerSubscriptionRemoteDataSource(ginger, ErrorManager(Gson(), unused<Logger>())))
    private val careTabManager = CareTabManager(
        careRepository,
        CareExperimentHelper(experimenterManager, VariationExperimenter(experimenterManager)),
        userRepository,
        MobileServicesManager(emptySet(), app, unused<Logger>(), app.packageName)
    )
    private val navigator = CareNavigationHelper()
    private val directions = mutableListOf<CareNavigation>()

    init {
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            navigator.navigationDirection.collect { directions += it }
        }
    }

    private fun viewModel() = CareLandingViewModel(
        CareLandingStateHolder(CareLandingState()), tracker, navigator, careTabManager, careRepository, userRepository
    )

    @Test
    fun continueAsksForTheLocationUnlessEligibilityIsOnThenGoesToTheUpsellOrTheWebFlow() {
        val viewModel = viewModel()
        viewModel.onContinueClick()
        assertTrue(viewModel.stateHolder.state.value.isLocationScreenerDialogShown)
        assertTrue(directions.isEmpty())

        viewModel.onConfirmLocationButtonClick()
        assertFalse(viewModel.stateHolder.state.value.isLocationScreenerDialogShown)
        assertEquals(listOf<CareNavigation>(CareNavigation.NavigateToContentUpsell), directions)

        sdk.gates += Feature.D2CCareEligibility.featureKey
        userRepository.setSubscriber(true)
        viewModel.onContinueClick()
        assertFalse(viewModel.stateHolder.state.value.isLocationScreenerDialogShown)
        assertEquals(CareType.COACHING, (directions.last() as CareNavigation.NavigateToWeb).type)
    }

    @Test
    fun pageLoadAppliesTheMainButtonPreferenceAndTheOnboardingErrorShowsUntilDismissed() {
        prefs.write(Preferences.IsCareLandingMainButtonEnabled, false)
        careTabManager.onCareOnboardingComplete("Payment failed")
        val viewModel = viewModel()
        viewModel.onPageLoaded()
        viewModel.onResume(unused())
        val state = viewModel.stateHolder.state.value
        assertEquals(LoadState.Success, state.loaded)
        assertFalse(state.isMainButtonEnable)
        assertEquals("Payment failed", state.screenName)

        viewModel.onDismissErrorDialog()
        viewModel.onResume(unused())
        assertNull(viewModel.stateHolder.state.value.screenName)
    }

    @Test
    fun careTabShowsForUpsellAndGingerCareUsersUntilScreenedOut() = runBlocking {
        assertFalse(careTabManager.updateCareState("token", isUpsell = false, hasCareTab = false))
        assertEquals(CareTabVisibilityStatus.NOT_RECEIVED_FROM_SERVER, careTabManager.careTabVisibilityStatus())

        ginger.response = GingerSubscriptionResponseNetwork(emailExists = true, isD2cCareUser = false)
        assertFalse(careTabManager.updateCareState("token", isUpsell = false, hasCareTab = true))
        assertFalse(careTabManager.updateCareState("token", isUpsell = false, hasCareTab = true))
        // The stored status is reused: the service was asked once.
        assertEquals(1, ginger.calls)
        assertTrue(careTabManager.updateCareState("token", isUpsell = true, hasCareTab = true))
        assertTrue(careTabManager.isCareTabVisible())

        careTabManager.setGingerUserScreenedOut()
        assertFalse(careTabManager.updateCareState("token", isUpsell = true, hasCareTab = true))
        assertEquals(CareTabVisibilityStatus.NOT_VISIBLE, careTabManager.careTabVisibilityStatus())
    }
}

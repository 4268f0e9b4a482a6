/*
 * Wires the real experimenter stack, from ExperimenterManager through StatsigExperimenter and
 * StatsigManager down to a scripted Statsig client, over Robolectric shared preferences, so each
 * test decides when the SDK counts as ready. Dependencies that need no behaviour here are
 * interface proxies from unused(). The tests cover several behaviours: a single SDK start for the
 * current user, with features reading false until it completes, and the failure callback for
 * callers when the start did not succeed. They also cover experiment-view tracking and the header
 * cache, deferred-registration bucketing of anonymous users, and which events StatsigLogger
 * forwards to the client.
 */
package com.dravivan.android.core.common.experimenter

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariationType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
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
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import dagger.Lazy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsigExperimenterTest {
    /**
     * Builds a JDK proxy for interface T whose every method returns the first constant when the
     * return type is an enum, and null otherwise. This lets an unneeded dependency be passed
     * without a hand-written fake; it only suits calls whose results may be null or an enum with
     * at least one constant.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /** The SDK's client as the app sees it: ready once the test completes its start. */
    private class SdkClient : StatsigWrapper() {
        /**
         * isInitialized returns this flag; tests set it directly or through completeStart.
         */
        var ready = false
        /**
         * Counts initializeAsync calls, so tests can prove the SDK is started only once however
         * many callers ask.
         */
        var starts = 0
        /**
         * Kept from initializeAsync, so the test decides when the start finishes and with what
         * success flag.
         */
        var startCallback: IStatsigCallback? = null
        /**
         * The options and user passed at start are kept to check the environment tier and the
         * user's IDs.
         */
        var startOptions: StatsigOptions? = null
        var startUser: StatsigUser? = null
        /**
         * Gate results by name; checkGate reads an unknown gate as false.
         */
        val gates = mutableMapOf<String, Boolean>()
        /**
         * Experiment configs by name; getExperiment uses getValue, so asking for a name not put
         * here throws NoSuchElementException.
         */
        val experiments = mutableMapOf<String, DynamicConfig>()
        /**
         * Names of the events StatsigLogger sent to the client, in order.
         */
        val loggedEvents = mutableListOf<String>()

        override fun initializeAsync(
            application: Application, sdkKey: String, user: StatsigUser, callback: IStatsigCallback, options: StatsigOptions
        ) {
            // Only records the call and completes nothing, so the manager stays INITIALIZING until
            // completeStart or the stored callback runs.
            starts++
            startCallback = callback
            startOptions = options
            startUser = user
        }

        /**
         * Marks the client ready before calling back, so code run inside the callback already sees
         * isInitialized as true; the details report a successful start.
         */
        fun completeStart() {
            ready = true
            startCallback!!.onStatsigInitialize(InitializationDetails(0, true, null))
        }

        override fun isInitialized() = ready
        override fun checkGate(gateName: String) = gates[gateName] ?: false
        override fun getExperiment(experimentName: String, keepDeviceValue: Boolean) = experiments.getValue(experimentName)
        override fun logEvent(eventName: String, value: String?, metadata: Map<String, String>?) {
            loggedEvents += eventName
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Real shared preferences under a test-only file name hold the user ID, install ID and
     * anonymous flag that the repositories read and write.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("experimenter-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    private val userLocalRepository = UserLocalRepository(prefs)
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        userLocalRepository,
        app.getSystemService(android.telephony.TelephonyManager::class.java)
    )
    private val userLanguageRepository = UserLanguageRepository()
    /**
     * Built from the real user repository, so the start user's custom IDs can be checked against
     * the repository's install ID.
     */
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), userLanguageRepository, NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    private val sdk = SdkClient()
    /**
     * FlavorProvider("staging") leads to the staging tier that the first test finds in the start
     * options' environment.
     */
    private val statsigManager = StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes)
    /**
     * A real header cache over a proxy DAO; tests read the feature and experiment keys it holds
     * after an evaluation.
     */
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), userLocalRepository, unused<Logger>())
    /**
     * Each tracked event as a name and contract-object pair, in firing order.
     */
    private val trackedEvents = mutableListOf<Pair<String, ContractObject>>()
    /**
     * Overrides the single-contract fireEvent overload to record events; the LogCatcher is an
     * empty object implementation.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) {
            trackedEvents += eventName to eventData
        }
    }
    /**
     * StatsigExperimenter gets the tracker through a dagger Lazy; the manager, the experimenter
     * and the days counter all share the same prefs, user repository and header cache.
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            statsigManager, Lazy { tracker }, headerCache, prefs, userRepository, userLanguageRepository, unused<Logger>()
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )

    /**
     * Builds the DynamicConfig the fake client returns: the variation name sits under
     * VARIATION_NAME and userInExperiment is the flag the tests vary, while the other arguments
     * stay fixed. The config's name is always SingleSku's key, whichever map entry it is stored
     * under.
     */
    private fun experimentConfig(variation: String, userInExperiment: Boolean) = DynamicConfig(
        Experiment.SingleSku.key, EvaluationDetails(EvaluationReason.Network, 0, 0),
        mapOf(ExperimentVariation.VARIATION_NAME to variation), "rule", null, arrayOf(),
        userInExperiment, true, false, null, null
    )

    @Test
    fun statsigStartsOnceForTheUserAndFeaturesReadFalseUntilItIsReady() {
        // The user ID is set before the first feature read because that read starts the SDK with
        // the current user, as the user ID check below shows.
        userRepository.setUserId("user-7")
        sdk.gates[Feature.D2CCare.featureKey] = true

        // Both reads return false although the gate is true, and the second read starts nothing
        // new.
        assertFalse(experimenterManager.getFeatureState(Feature.D2CCare))
        assertFalse(experimenterManager.getFeatureState(Feature.D2CCare))
        assertEquals(1, sdk.starts)
        assertEquals(StatsigInitState.INITIALIZING, statsigManager.initState)
        assertEquals("user-7", sdk.startUser!!.userID)
        assertEquals(userRepository.getOrGenerateInstallId(), sdk.startUser!!.customIDs!![TrackingAttributes.ATTR_HS_INSTALL_ID])
        assertEquals(Tier.STAGING.toString().lowercase(), sdk.startOptions!!.getEnvironment()!!["tier"])
        // Nothing reaches the header cache while the SDK is still starting.
        assertFalse(headerCache.getHeaders().contains(Feature.D2CCare.featureKey))

        // Completing the start moves the state to INITIALIZED, after which the same gate reads
        // true and its key appears in the headers.
        sdk.completeStart()

        assertEquals(StatsigInitState.INITIALIZED, statsigManager.initState)
        assertTrue(experimenterManager.getFeatureState(Feature.D2CCare))
        assertTrue(headerCache.getHeaders().contains(Feature.D2CCare.featureKey))
    }

    @Test
    fun theExperimenterStartTakesTheFailurePathWhenStatsigIsNotReady() {
        val paths = mutableListOf<String>()
        // Both callbacks append to paths, so the list records which path each call took, in order.
        val start = { experimenterManager.initExperimenterAsync(onFailure = { paths += "failure" }, onSuccess = { paths += "success" }) }

        // The first call starts the SDK; the second arrives while that start is still pending.
        start()
        start()
        // The stored callback reports an unsuccessful start and the client stays not ready; the
        // third call comes after this.
        sdk.startCallback!!.onStatsigInitialize(InitializationDetails(0, false, null))
        start()

        // The SDK starts once: the caller during the start is answered at its end, the one after at once.
        assertEquals(listOf("failure", "failure", "failure"), paths)
        assertEquals(1, sdk.starts)
    }

    @Test
    fun experimentViewEventFiresOnlyForUsersInTheExperimentAndTheVariationGoesToTheHeaders() {
        // Setting ready directly skips the start, so experiments are read at once.
        sdk.ready = true
        sdk.experiments[Experiment.SingleSku.key] = experimentConfig("variation_1", userInExperiment = false)
        val variationExperimenter = VariationExperimenter(experimenterManager)

        // A user outside the experiment still gets the variation and its exp_ header, but no view
        // event fires.
        assertEquals(VariationType.Variation1, variationExperimenter(ExperimentVariation.SingleSkuVariation))
        assertTrue(trackedEvents.isEmpty())
        assertTrue(headerCache.getHeaders().contains("exp_${Experiment.SingleSku.key}:variation_1"))

        // Replacing the config puts the user in the experiment; the same call now fires exactly
        // one ExperimentViewEvent carrying the variation name.
        sdk.experiments[Experiment.SingleSku.key] = experimentConfig("variation_2", userInExperiment = true)
        assertEquals(VariationType.Variation2, variationExperimenter(ExperimentVariation.SingleSkuVariation))
        val (eventName, event) = trackedEvents.single()
        assertEquals(EventName.ExperimentViewEvent.name, eventName)
        assertEquals("variation_2", event.trackingMap[StatsigExperimenter.VARIATION_NAME])
    }

    @Test
    fun deferredRegistrationBucketsOnlyAnonymousUsers() {
        sdk.ready = true
        sdk.experiments[Experiment.DeferredRegistration.key] = experimentConfig("variation_2", userInExperiment = true)
        val deferredReg = DeferredRegVariation(experimenterManager, userRepository)

        // The user is not anonymous here, so the result is null even though the config places the
        // user in the experiment.
        assertNull(deferredReg())
        userRepository.setAnonymous(true)
        // Once the user is anonymous, the same config maps variation_2 to Variation2 and the user
        // counts as in the experiment.
        assertEquals(DeferredRegVariationType.Variation2, deferredReg())
        assertTrue(deferredReg.inDeferredRegExperiment())
    }

    @Test
    fun statsigLoggerSendsOnlyTheTrackedEventsAndOnlyOnceStatsigIsReady() {
        // The contract object is the same in all three calls, so only the event name and the
        // client's readiness differ.
        val statsigLogger = StatsigLogger(statsigManager, unused<Logger>())
        val event = ActivityContractObject(ActivityType.ExperimentViewed)

        // Logged while the client is not ready; it is absent from the final list.
        statsigLogger.logFilteredEvent(EventName.ContentStart.name, event)
        sdk.ready = true
        statsigLogger.logFilteredEvent(EventName.ContentComplete.name, event)
        // Sent while the client is ready, yet ExperimentViewEvent is not among the forwarded
        // names.
        statsigLogger.logFilteredEvent(EventName.ExperimentViewEvent.name, event)

        assertEquals(listOf(EventName.ContentComplete.name), sdk.loggedEvents)
    }
}

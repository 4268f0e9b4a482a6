/*
 * Wraps the Statsig client for the app: it starts the SDK once, records the outcome in initState
 * and answers queued callers when start-up ends, while gates, experiments, layers, configs and
 * events pass straight to StatsigWrapper. Each start and user update builds a fresh StatsigUser
 * from UserRepository and TrackingAttributes, and each start builds options whose tier follows the
 * flavor. shutDown resets initState, so a later initializeAsync starts the SDK again.
 */
package com.dravivan.android.core.common.experimenter

import android.app.Application
import com.dravivan.android.R
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.Flavor
import com.dravivan.android.core.common.utils.FlavorProvider
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Layer
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier

/**
 * Runs the Statsig client for the current user: the SDK key comes from R.string.statsig_client_key
 * and the environment tier from the app's flavor; the user carries the tracking attributes.
 */
class StatsigManager internal constructor(
    private val context: Application,
    private val flavorProvider: FlavorProvider,
    private val statsigWrapper: StatsigWrapper,
    private val userRepository: UserRepository,
    private val trackingAttributes: TrackingAttributes,
) {

    /**
     * Volatile because the SDK callback may write it on another thread than the callers that read
     * it.
     */
    @Volatile
    var initState = StatsigInitState.NOT_INITIALIZED
        private set

    fun isInitialized(): Boolean = statsigWrapper.isInitialized()

    /**
     * Callbacks waiting for start-up to end; a concurrent queue because callers and the SDK
     * callback may add and drain from different threads.
     */
    private val waiting = java.util.concurrent.ConcurrentLinkedQueue<() -> Unit>()

    // The SDK starts once (a second start returns without calling back): a caller during the
    // start is answered at its end, a caller after it at once.
    fun initializeAsync(onUpdateComplete: () -> Unit) {
        // Queued first, so whichever path ends start-up, this call or one already running, answers
        // it.
        waiting += onUpdateComplete
        if (initState == StatsigInitState.INITIALIZING) return
        // INITIALIZED or FAILED: start-up is over, so the queue is drained at once.
        if (initState != StatsigInitState.NOT_INITIALIZED) return answerWaiting()
        initState = StatsigInitState.INITIALIZING
        statsigWrapper.initializeAsync(context, sdkKey(), statsigUser(), object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) {
                // The state is set before the queue is drained, so answered callers already see
                // the outcome.
                onInitialized(initDetails.success)
                answerWaiting()
            }

            override fun onStatsigUpdateUser() = Unit
        }, statsigOptions())
    }

    /**
     * Unlike initializeAsync, this starts the SDK whatever initState holds, and answers its own
     * callback directly before the queued ones.
     */
    suspend fun initialize(onUpdateComplete: () -> Unit) {
        initState = StatsigInitState.INITIALIZING
        val details = statsigWrapper.initialize(context, sdkKey(), statsigUser(), statsigOptions())
        // A null result counts as failure.
        onInitialized(details?.success == true)
        onUpdateComplete()
        answerWaiting()
    }

    /**
     * Polls until the queue is empty; callbacks queued during the drain also run.
     */
    private fun answerWaiting() = generateSequence { waiting.poll() }.forEach { it() }

    private fun onInitialized(success: Boolean) {
        // FAILED unless the SDK both reports success and says it is initialized.
        initState = if (success && isInitialized()) StatsigInitState.INITIALIZED else StatsigInitState.FAILED
    }

    fun getFeatureState(feature: Feature): Boolean = statsigWrapper.checkGate(feature.featureKey)

    fun getExperiment(experiment: Experiment, keepDeviceValue: Boolean): DynamicConfig =
        statsigWrapper.getExperiment(experiment.key, keepDeviceValue)

    fun getLayer(layerName: String, keepDeviceValue: Boolean): Layer =
        statsigWrapper.getLayer(layerName, keepDeviceValue)

    fun getConfig(configKey: String): DynamicConfig = statsigWrapper.getConfig(configKey)

    fun logEvent(eventName: String, value: String? = null, metadata: Map<String, String>? = null) =
        statsigWrapper.logEvent(eventName, value, metadata)

    suspend fun updateUser() {
        statsigWrapper.updateUser(statsigUser())
    }

    fun updateUserAsync(onUpdateComplete: () -> Unit) {
        statsigWrapper.updateUserAsync(statsigUser(), object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) = Unit

            override fun onStatsigUpdateUser() = onUpdateComplete()
        })
    }

    // Flushes the pending events and stops the client.
    @Throws(InterruptedException::class)
    fun shutDown() {
        statsigWrapper.shutdown()
        // Reset after shutdown, so the next initializeAsync starts the SDK again.
        initState = StatsigInitState.NOT_INITIALIZED
    }

    private fun sdkKey(): String = context.getString(R.string.statsig_client_key)

    private fun statsigOptions() = StatsigOptions().apply {
        setTier(
            when (flavorProvider()) {
                Flavor.PRODUCTION -> Tier.PRODUCTION
                Flavor.STAGING -> Tier.STAGING
                Flavor.INTEGRATION -> Tier.DEVELOPMENT
            }
        )
    }

    private fun statsigUser(): StatsigUser {
        val attributes = trackingAttributes.getAttributesMap()
        // An empty user id is sent as null.
        return StatsigUser(userRepository.userId.ifEmpty { null }).apply {
            appVersion = attributes[TrackingAttributes.ATTR_APP_VERSION] as? String
            // Null attributes are dropped, so the non-null assertion on each remaining value
            // holds.
            custom = attributes.filterValues { it != null }.mapValues { it.value!! }
            // The install id, made by the repository when none exists yet, is sent as a custom id
            // under the install-id attribute name.
            customIDs = mapOf(TrackingAttributes.ATTR_HS_INSTALL_ID to userRepository.getOrGenerateInstallId())
        }
    }
}

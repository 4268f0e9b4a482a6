package com.dravivan.android.core.common.experimenter

import android.app.Application
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.Flavor
import com.dravivan.android.core.common.utils.FlavorProvider
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.Layer
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier

/**
 * Starts the Statsig client for the current user and reads experiments, gates, layers and
 * configs from it. The client key is the statsig_client_key string; an empty key makes the SDK
 * refuse to start, and StatsigExperimenter logs that and falls back to defaults.
 */
class StatsigManager internal constructor(
    private val application: Application,
    private val flavorProvider: FlavorProvider,
    private val statsigWrapper: StatsigWrapper,
    private val userRepository: UserRepository,
    private val trackingAttributes: TrackingAttributes,
) {

    private val sdkKey: String get() = application.getString(R.string.statsig_client_key)

    private val options: StatsigOptions
        get() = StatsigOptions().apply {
            setTier(if (flavorProvider() == Flavor.PRODUCTION) Tier.PRODUCTION else Tier.STAGING)
        }

    private fun user() = StatsigUser(userRepository.getUserIdOrInstallId()).apply {
        custom = trackingAttributes.getAttributesMap().filterValues { it != null }.mapValues { it.value!! }
    }

    private fun callback(onComplete: () -> Unit) = object : IStatsigCallback {
        override fun onStatsigInitialize() = onComplete()
        override fun onStatsigUpdateUser() = onComplete()
    }

    fun initializeAsync(onUpdateComplete: () -> Unit) =
        statsigWrapper.initializeAsync(application, sdkKey, user(), callback(onUpdateComplete), options)

    suspend fun initialize(onUpdateComplete: () -> Unit) {
        statsigWrapper.initialize(application, sdkKey, user(), options)
        onUpdateComplete()
    }

    fun isInitialized(): Boolean = statsigWrapper.isInitialized()

    fun shutDown() = statsigWrapper.shutdown()

    fun getExperiment(experiment: Experiment, keepDeviceValue: Boolean): DynamicConfig =
        statsigWrapper.getExperiment(experiment.key, keepDeviceValue)

    fun getFeatureState(feature: Feature): Boolean = statsigWrapper.checkGate(feature.featureKey)

    fun getLayer(layerName: String, keepDeviceValue: Boolean): Layer = statsigWrapper.getLayer(layerName, keepDeviceValue)

    fun getConfig(configKey: String): DynamicConfig = statsigWrapper.getConfig(configKey)

    suspend fun updateUser() {
        statsigWrapper.updateUser(user())
    }

    fun updateUserAsync(onUpdateComplete: () -> Unit) =
        statsigWrapper.updateUserAsync(user(), callback(onUpdateComplete))

    fun logEvent(eventName: String, metadata: Map<String, String>) = statsigWrapper.logEvent(eventName, metadata)
}

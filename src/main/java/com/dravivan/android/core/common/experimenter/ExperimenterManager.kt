/*
 * Wraps a Statsig-backed experimenter so the app can start it, refresh its user, read gates,
 * experiments, layer parameters and dynamic configs, and track how long a user has been in a
 * feature or variation. Most read methods pass straight through to statsigExperimenter. Each
 * day-tracking method first checks that the gate is on, or that the user's assigned variation name
 * equals the requested VariationType, and returns a default otherwise. It then builds a
 * preferences key and hands it to DaysInExperimentCounter. User refreshes finish with
 * fetchAndTrackFeatureGatesAndExperiments. Debug overrides are kept as string pairs in shared
 * preferences and mirrored into FeatureFlagHeaderCache.
 */
package com.dravivan.android.core.common.experimenter

import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository

class ExperimenterManager(
    private val statsigExperimenter: StatsigExperimenter,
    private val userRepository: UserRepository,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val daysInExperimentCounter: DaysInExperimentCounter,
) {

    fun initExperimenterAsync(onFailure: () -> Unit = {}, onSuccess: () -> Unit = {}) {
        // Success is judged by reading isInitialized when the callback runs, so a completed
        // attempt that left the experimenter uninitialized goes to onFailure.
        statsigExperimenter.initExperimenterAsync { if (isInitialized) onSuccess() else onFailure() }
    }

    suspend fun initExperimenter(onUpdateComplete: () -> Unit = {}) {
        statsigExperimenter.initExperimenter(onUpdateComplete)
    }

    /**
     * Tracking runs only after updateUser has returned, so gates and experiments are evaluated for
     * the refreshed user.
     */
    suspend fun updateExperimenterUser() {
        statsigExperimenter.updateUser()
        fetchAndTrackFeatureGatesAndExperiments()
    }

    fun updateExperimenterUserAsync() =
        statsigExperimenter.updateUserAsync {
            fetchAndTrackFeatureGatesAndExperiments()
        }

    fun shutDownExperimenter() {
        statsigExperimenter.shutDown()
    }

    val isInitialized: Boolean
        get() = statsigExperimenter.isInitialized()

    fun getExperimentVariable(
        experimentVariation: ExperimentVariation,
        keepDeviceValue: Boolean = experimentVariation.keepDeviceValue,
        shouldFireEvent: Boolean = true
    ) = statsigExperimenter.getExperimentVariable(experimentVariation, keepDeviceValue, shouldFireEvent)

    /**
     * Always null, so getFeatureState below passes null as the forced value for every feature.
     */
    private val Feature.forcedFeatureFlags: Pair<String, Boolean>? get() = null

    fun getFeatureState(feature: Feature) =
        statsigExperimenter.getFeatureState(feature, feature.forcedFeatureFlags?.second)

    fun getStringLayerParameter(parameter: LayerParameter<String>) =
        statsigExperimenter.getStringLayerParameter(parameter)

    fun getIntLayerParameter(parameter: LayerParameter<Int>) =
        statsigExperimenter.getIntLayerParameter(parameter)

    fun getLongLayerParameter(parameter: LayerParameter<Long>) =
        statsigExperimenter.getLongLayerParameter(parameter)

    fun getDoubleLayerParameter(parameter: LayerParameter<Double>) =
        statsigExperimenter.getDoubleLayerParameter(parameter)

    fun getBooleanLayerParameter(parameter: LayerParameter<Boolean>) =
        statsigExperimenter.getBooleanLayerParameter(parameter)

    fun getArrayLayerParameter(parameter: LayerParameter<Array<Any>>) =
        statsigExperimenter.getArrayLayerParameter(parameter)

    fun getMapLayerParameter(parameter: LayerParameter<out Map<String, Any>>) =
        statsigExperimenter.getMapLayerParameter(parameter)

    fun getLayerConfig(parameter: ConfigLayerParameter) =
        statsigExperimenter.getLayerConfig(parameter)

    fun getDynamicConfigVariable(configVariation: DynamicConfigVariation) =
        statsigExperimenter.getDynamicConfigVariable(configVariation)

    fun currentDayInActiveFeature(feature: Feature, defaultValue: Int = 1, dayCap: Int = 4): Int {
        // A disabled gate returns defaultValue without touching the counter. With the defaults, an
        // off feature reports day 1, and an on feature is capped at day 4.
        if (!statsigExperimenter.getFeatureState(feature)) {
            return defaultValue
        }
        return daysInExperimentCounter.currentDayInActiveExperiment(feature, feature.featureKey, defaultValue, dayCap)
    }

    fun daysInFeature(feature: Feature, defaultValue: Int = 0): Int {
        // The counter is consulted only while the gate is on, so an off feature reports 0 by
        // default.
        if (!statsigExperimenter.getFeatureState(feature)) {
            return defaultValue
        }
        return daysInExperimentCounter.daysInExperiment(feature.featureKey, defaultValue)
    }

    fun setDayInActiveFeature(feature: Feature) {
        // Days are recorded only while the gate is on. Calls made while it is off leave the stored
        // state unchanged.
        if (!statsigExperimenter.getFeatureState(feature)) {
            return
        }
        daysInExperimentCounter.setDayInActiveExperiment(feature.featureKey)
    }

    fun markExperimentStart(experimentVariation: ExperimentVariation, variationType: VariationType) {
        // Only users actually in the given variation get a start mark.
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return
        }

        // The key is the experiment key, an underscore and the variation name; for example
        // "onboarding" and "B" give "onboarding_B". This key is shared by every user on the
        // device.
        val key = generatePrefsKeyForExperiment(experimentVariation = experimentVariation, variationType = variationType)
        daysInExperimentCounter.markExperimentStart(key)
    }

    /**
     * Same gating as markExperimentStart, but the default cap is 7 days rather than the 4 used for
     * features.
     */
    fun currentDayInActiveExperiment(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 1,
        dayCap: Int = 7
    ): Int {
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return defaultValue
        }

        val key = generatePrefsKeyForExperiment(experimentVariation = experimentVariation, variationType = variationType)
        return daysInExperimentCounter.currentDayInActiveExperiment(key = key, defaultValue = defaultValue, dayCap = dayCap)
    }

    fun setDayInActiveExperiment(experimentVariation: ExperimentVariation, variationType: VariationType) {
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return
        }

        val key = generatePrefsKeyForExperiment(experimentVariation = experimentVariation, variationType = variationType)
        daysInExperimentCounter.setDayInActiveExperiment(key)
    }

    fun getNumberOfDaysSinceExperimentLastShowed(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 0
    ): Int {
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return defaultValue
        }
        // The last-shown date uses a per-user key, so each user id on the device has its own
        // record. setCurrentDateWhenExperimentShow must build exactly the same key.
        val key = generateUniquePrefsKeyForExperiment(
            experimentVariation = experimentVariation,
            variationType = variationType,
            userId = userRepository.userId
        )
        return daysInExperimentCounter.getNumberOfDaysSinceExperimentLastShowed(key, defaultValue)
    }

    fun getDaysPassedSinceExperimentMarked(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 0
    ): Int {
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return defaultValue
        }

        // Reads the shared key written by markExperimentStart, so the count runs from that mark.
        val key = generatePrefsKeyForExperiment(experimentVariation = experimentVariation, variationType = variationType)

        return daysInExperimentCounter.getDaysPassedSinceExperimentMarked(key, defaultValue)
    }

    fun setCurrentDateWhenExperimentShow(experimentVariation: ExperimentVariation, variationType: VariationType) {
        if (isVariationNameNotMatching(experimentVariation, variationType)) {
            return
        }

        // Writes the per-user key that getNumberOfDaysSinceExperimentLastShowed reads back.
        val key = generateUniquePrefsKeyForExperiment(
            experimentVariation = experimentVariation,
            variationType = variationType,
            userId = userRepository.userId
        )
        daysInExperimentCounter.setCurrentDateWhenExperimentShow(key)
    }

    fun localForceBucketMultipleIntoExperiment(hashMap: Map<String, String>?) {
        // A null map is ignored entirely. Otherwise every entry is stored as a name-to-variation
        // pair under DebugExperiments.
        hashMap?.let {
            sharedPrefsDataSource.objectSetToPreference(Preferences.DebugExperiments, it.entries.map { entry ->
                Pair(entry.key, entry.value)
            }.toSet())

            // Each override is also saved to the header cache, keyed by the user id or, failing
            // that, the install id.
            hashMap.entries.forEach { entry ->
                featureFlagHeaderCache.saveExperimentVariation(
                    entry.key,
                    entry.value,
                    userRepository.getUserIdOrInstallId()
                )
            }
        }
    }

    /**
     * Overrides are matched by the simple class name of the variation object, so stored names must
     * be class names. The first match's value is returned, or null if none matches.
     */
    fun getLocalOverriddenExperiments(variation: ExperimentVariation) =
        sharedPrefsDataSource.preferenceToObjectSet(Preferences.DebugExperiments, Pair::class.java)
            .map {
                // Both elements are cast to String, so a stored pair holding other types would
                // throw here.
                Pair(it.first as String, it.second as String)
            }.firstOrNull {
                it.first == variation::class.java.simpleName
            }?.second

    /**
     * Works like getLocalOverriddenExperiments but reads DebugLayers and returns the value untyped
     * as Any.
     */
    fun <T> getLocalOverriddenLayers(layer: LayerParameter<T>): Any? =
        sharedPrefsDataSource.preferenceToObjectSet(Preferences.DebugLayers, Pair::class.java)
            .map {
                Pair(it.first as String, it.second as Any)
            }.firstOrNull {
                it.first == layer::class.java.simpleName
            }?.second

    private fun isVariationNameNotMatching(experimentVariation: ExperimentVariation, variationType: VariationType): Boolean {
        // shouldFireEvent is false, so this check does not log an exposure. A null result never
        // matches, and the day methods then fall back to their defaults.
        val experimentResultObject = getExperimentVariable(experimentVariation, shouldFireEvent = false)
        return experimentResultObject?.variableValue != variationType.variationName
    }

    /**
     * This function is used to clear the feature gate header
     */

    private fun <T> clearFeatureGateHeader(feature: T) where T : Feature, T : MaxDayPassProvider {
        // When the gate is on and days since registration have reached maxDay, the feature is
        // disabled in the header cache and its DaysInActiveExperiment counter is reset to 0. With
        // maxDay 14, a user on day 14 is cleared, while a user on day 13 is left alone.
        val fg = getFeatureState(feature)
        val currentDay = userRepository.daysSinceRegistered
        if (fg && currentDay >= feature.maxDay) {
            val pref = Preferences.DaysInActiveExperiment(feature.featureKey)
            featureFlagHeaderCache.setFeature(feature, userId = userRepository.userId, featureEnabled = false)
            sharedPrefsDataSource.write(pref, 0)
        }
    }

    fun updateUserExperimentAttributes() {
        // The daily refresh triggers tracking through its callback. The three onboarding features
        // are then checked on every call, whether or not a refresh happened.
        statsigExperimenter.updateUserEveryNewDay {
            fetchAndTrackFeatureGatesAndExperiments()
        }
        clearFeatureGateHeader(Feature.FusionOnboardingDPLD14)
        clearFeatureGateHeader(Feature.DPLOnboardingD14)
        clearFeatureGateHeader(Feature.LegacyDPLOnboardingContent)
    }

    fun fetchAndTrackFeatureGatesAndExperiments() {
        // Locking on the manager keeps concurrent refresh callbacks from interleaving their
        // evaluations and event firing.
        synchronized(this) {
            // Features flagged disableAutoFetchOnAppStart are skipped and must be read explicitly
            // elsewhere.
            ExperimenterUtils.features().filterNot { it.disableAutoFetchOnAppStart }.forEach { getFeatureState(it) }
            ExperimenterUtils.experimentVariationsStatsig().filterNot { it.disableAutoFetchOnAppStart }
                .forEach { getExperimentVariable(it) }
            // Manual view events fire only after every automatic evaluation above has run.
            statsigExperimenter.fireManualExperimentViewEvents()
        }
    }

    companion object {

        fun generatePrefsKeyForExperiment(
            experimentVariation: ExperimentVariation,
            variationType: VariationType
        ): String {
            val experimentKey = experimentVariation.experiment.key
            return experimentKey + "_" + variationType.variationName
        }

        fun generateUniquePrefsKeyForExperiment(
            experimentVariation: ExperimentVariation,
            variationType: VariationType,
            userId: String
        ): String {
            val experimentKey = experimentVariation.experiment.key
            // The same as generatePrefsKeyForExperiment with "_" and the user id appended, e.g.
            // "onboarding_B_42".
            return experimentKey + "_" + variationType.variationName + "_" + userId
        }
    }
}

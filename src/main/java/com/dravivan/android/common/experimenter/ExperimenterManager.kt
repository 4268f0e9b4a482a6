package com.dravivan.android.common.experimenter

import com.dravivan.android.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.common.experimenter.helpers.VariationType
import com.dravivan.android.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.ExperimenterUtils

class ExperimenterManager(
    private val statsigExperimenter: StatsigExperimenter,
    private val userRepository: UserRepository,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val daysInExperimentCounter: DaysInExperimentCounter,
) {
    /**
     * No feature flag is forced, so no override is passed on
     */
    private fun getForcedFeatureFlags(feature: Feature): Pair<String, Boolean>? = null

    suspend fun initExperimenter(onUpdateComplete: () -> Unit = {}) {
        statsigExperimenter.initExperimenter(onUpdateComplete)
    }

    fun initExperimenterAsync(onUpdateComplete: () -> Unit = {}) {
        statsigExperimenter.initExperimenterAsync(onUpdateComplete)
    }

    fun updateExperimenterUserAsync() =
        statsigExperimenter.updateUserAsync {
            fetchAndTrackFeatureGatesAndExperiments()
        }

    /**
     * Synchronized because this runs from the async user-update callback, the daily update
     * callback and updateExperimenterUser, and those runs must not interleave. Gates are read
     * before experiments, and the manual view events fire only after both loops have run.
     */
    fun fetchAndTrackFeatureGatesAndExperiments() = synchronized(this) {
        // Features flagged disableAutoFetchOnAppStart are skipped here and are read only when
        // their own callers ask for them.
        ExperimenterUtils.features()
            .filter { !it.disableAutoFetchOnAppStart }
            .forEach(::getFeatureState)

        ExperimenterUtils.experimentVariationsStatsig()
            .filter { !it.disableAutoFetchOnAppStart }
            .forEach(::getExperimentVariable)

        statsigExperimenter.fireManualExperimentViewEvents()
    }

    /**
     * Updates the experimenter user, then fetches
     * and tracks feature gates and experiments again.
     */
    suspend fun updateExperimenterUser() {
        // The user is updated first so that the re-fetch below reads gates and experiments for the
        // updated user.
        statsigExperimenter.updateUser()
        fetchAndTrackFeatureGatesAndExperiments()
    }

    fun updateUserExperimentAttributes() {
        // The re-fetch runs only through this callback, so it happens after the daily user update.
        statsigExperimenter.updateUserEveryNewDay {
            fetchAndTrackFeatureGatesAndExperiments()
        }

        Feature.Day1ToDay7.let { featureDay1ToDay7 ->
            val checkFeatureEnabledAndStoredVersion = getFeatureState(featureDay1ToDay7) && userRepository.daysSinceRegistered  >= 7
            if (checkFeatureEnabledAndStoredVersion) {
                Preferences.DaysInActiveExperiment(featureDay1ToDay7.featureKey).run {
                    // reset the feature with its day1ToDay7 value if the user has been using the app for 7 days
                    featureFlagHeaderCache.setFeature(
                        feature = featureDay1ToDay7,
                        userId = userRepository.userId,
                        override = false,
                    )
                    // Resets the stored day count for this feature key to 0 after the header
                    // override is set back to false.
                    sharedPrefsDataSource.write(this, 0)
                }
            }
        }
    }

    fun getExperimentVariable(
        experimentVariation: ExperimentVariation,
        keepDeviceValue: Boolean = true,
        shouldFireEvent: Boolean = true,
    ) = statsigExperimenter.getExperimentVariable(
        experimentVariation = experimentVariation,
        keepDeviceValue = keepDeviceValue,
        shouldFireEvent = shouldFireEvent,
    )

    fun getStringLayerParameter(parameter: LayerParameter<String>) = statsigExperimenter.getStringLayerParameter(parameter)

    fun getIntLayerParameter(parameter: LayerParameter<Int>) = statsigExperimenter.getIntLayerParameter(parameter)

    fun getDoubleLayerParameter(parameter: LayerParameter<Double>) = statsigExperimenter.getDoubleLayerParameter(parameter)

    fun getArrayLayerParameter(parameter: LayerParameter<Array<Any>>) = statsigExperimenter.getArrayLayerParameter(parameter)

    fun getBooleanLayerParameter(parameter: LayerParameter<Boolean>) = statsigExperimenter.getBooleanLayerParameter(parameter)

    fun getLongLayerParameter(parameter: LayerParameter<Long>) = statsigExperimenter.getLongLayerParameter(parameter)

    fun getMapLayerParameter(parameter: LayerParameter<Map<String, Any>>) = statsigExperimenter.getMapLayerParameter(parameter)

    /**
     * getForcedFeatureFlags always returns null here, so no forced override is ever passed on.
     */
    fun getFeatureState(feature: Feature) = statsigExperimenter.getFeatureState(
        feature = feature,
        forcedFeatureFlagOverride = getForcedFeatureFlags(feature)?.second,
    )

    fun getLayerConfig(parameter: ConfigLayerParameter) = statsigExperimenter.getLayerConfig(parameter)

    fun getDynamicConfigVariable(configVariation: DynamicConfigVariation) =
        statsigExperimenter.getDynamicConfigVariable(configVariation)

    fun getLocalOverriddenExperiments(variation: ExperimentVariation): String? {
        // Debug overrides are matched by the simple class name of the variation, and the first
        // stored pair with that name wins.
        return sharedPrefsDataSource.preferenceToObjectSet(
            Preferences.DebugExperiments,
            Pair::class.java
        ).map { it.first as String to it.second as String }
            .firstOrNull() { it.first == variation::class.java.simpleName }?.second
    }

    fun <T> getLocalOverriddenLayers(layer: LayerParameter<T>): Any? {
        // Same lookup as for experiments, but against DebugLayers, and the stored value is
        // returned untyped.
        return sharedPrefsDataSource.preferenceToObjectSet(
            Preferences.DebugLayers,
            Pair::class.java
        ).map { it.first as String to it.second as Any }
            .firstOrNull() { it.first == layer::class.java.simpleName }?.second
    }

    /**
     * Overrides experiments locally with the provided group names.
     * @param map experiment names mapped to the group names to override them with
     */
    fun localForceBucketMultipleIntoExperiment(map: Map<String, String>?) {
        // A null map leaves both the prefs and the header cache unchanged.
        map?.let { keyValuePair ->
            sharedPrefsDataSource.objectSetToPreference(
                Preferences.DebugExperiments,
                keyValuePair.entries.mapTo(LinkedHashSet()) {
                    it.key to it.value
                },
            )

            keyValuePair.entries.forEach { keyValueEntry ->
                featureFlagHeaderCache.saveExperimentVariation(
                    experimentName = keyValueEntry.key,
                    groupName = keyValueEntry.value,
                    userId = userRepository.userIdOrInstallId,
                )
            }
        }
    }

    /**
     * Save date of start of experiment to SharedPrefs to be able to count days
     * @param defaultValue value to return in case the variation does not match
     * @param dayCap day limit passed on to the days counter
     * NOTE: Each time keeps the first date you called and calculates how many days
     * from start
     */
    fun currentDayInActiveExperiment(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 1,
        dayCap: Int = 7,
    ): Int {
        // If the user is not in this variation, the default value is returned and no start date is
        // stored for the key.
        if(isVariationNameNotMatching(experimentVariation, variationType)) return defaultValue

        return daysInExperimentCounter.currentDayInActiveExperiment(
            prefsKey = generatePrefsKeyForExperiment(experimentVariation, variationType),
            defaultValue = defaultValue,
            daysInExperimentDefaultValue = dayCap,
        )
    }

    /**
     * Save date of start of feature to SharedPrefs to be able to count days
     * @param feature feature to check if feature gate enabled
     * @param defaultValue value to return in case the feature gate is disabled
     * @param dayCap day limit passed on to the days counter
     * NOTE: Each time keeps the first date you called and calculates how many days
     * from start
     */
    fun currentDayInActiveFeature(
        feature: Feature,
        defaultValue: Int = 1,
        dayCap: Int = 4,
    ): Int {
        // Gate check calls getFeatureState without the forced override argument, and a disabled
        // gate returns defaultValue without writing any start date.
        if (!statsigExperimenter.getFeatureState(feature)) return defaultValue

        return daysInExperimentCounter.currentDayInActiveExperiment(
            feature = feature,
            prefsKey = feature.featureKey,
            defaultValue = defaultValue,
            daysInExperimentDefaultValue = dayCap,
        )
    }



    /**
     * Set value of start day for the experiment variation to SharedPrefs to be able to count days
     */
    fun setDayInActiveExperiment(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
    ) {
        if(isVariationNameNotMatching(experimentVariation, variationType)) return

        daysInExperimentCounter.setDayInActiveExperiment(generatePrefsKeyForExperiment(experimentVariation, variationType))
    }

    /**
     * Set value of start day for feature to SharedPrefs to be able to count days
     * @param feature feature to check if feature gate enabled
     */
    fun setDayInActiveFeature(feature: Feature) {
        if(!statsigExperimenter.getFeatureState(feature)) return

        daysInExperimentCounter.setDayInActiveExperiment(feature.featureKey)
    }

    /**
     * Mark the start of the experiment variation in SharedPrefs to be able to count days
     */
    fun markExperimentStart(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
    ) {
        if(isVariationNameNotMatching(experimentVariation, variationType)) return

        daysInExperimentCounter.markExperimentStart(generatePrefsKeyForExperiment(experimentVariation, variationType))
    }

    /**
     * Get how many days is active registration for feature flag
     * @param feature feature to check if feature gate enabled
     * @param defaultValue value to return in case not available
     */
    fun daysInFeature(
        feature: Feature,
        defaultValue: Int = 0,
    ): Int {
        if (!statsigExperimenter.getFeatureState(feature)) return defaultValue

        return daysInExperimentCounter.daysInExperiment(
            prefsKey = feature.featureKey,
            recommendedDefaultValue = defaultValue,
        )
    }

    /**
     * Get how many days passed since the experiment was marked
     * @param defaultValue value to return in case the variation does not match
     */
    fun getDaysPassedSinceExperimentMarked(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 0,
    ): Int {
        if(isVariationNameNotMatching(experimentVariation, variationType)) return defaultValue

        return daysInExperimentCounter.getDaysPassedSinceExperimentMarked(
            prefsKey = generatePrefsKeyForExperiment(experimentVariation, variationType),
            recommendedDefaultValue = defaultValue,
        )
    }

    /**
     * Set value of last time experiment showed success message
     */
    fun setCurrentDateWhenExperimentShow(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
    ) {
        if(isVariationNameNotMatching(experimentVariation, variationType)) return

        daysInExperimentCounter.setCurrentDateWhenExperimentShow(
            generateUniquePrefsKeyForExperiment(
                experimentVariation = experimentVariation,
                variationType = variationType,
                userId = userRepository.userId,
            )
        )
    }

    /**
     * Get number of days since last time experiment success messages show
     */
    fun getNumberOfDaysSinceExperimentLastShowed(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
        defaultValue: Int = 0,
    ): Int {
        if(isVariationNameNotMatching(experimentVariation, variationType)) return defaultValue

        return daysInExperimentCounter.getNumberOfDaysSinceExperimentLastShowed(
            generateUniquePrefsKeyForExperiment(
                experimentVariation = experimentVariation,
                variationType = variationType,
                userId = userRepository.userId,
            ),
            defaultValue,
        )
    }

    /**
     * Shutdown the experimenter service
     */
    fun shutDownExperimenter() {
        // Passed straight on to the Statsig wrapper.
        statsigExperimenter.shutDown()
    }

    /**
     * Returns true when the user's variation of the experiment
     * differs from the given variation type.
     */
    private fun isVariationNameNotMatching(
        experimentVariation: ExperimentVariation,
        variationType: VariationType,
    ): Boolean {
        // shouldFireEvent is false so that these guard checks never log an exposure event; only
        // the real variable reads do.
        val experiment = getExperimentVariable(
            experimentVariation = experimentVariation,
            keepDeviceValue = true,
            shouldFireEvent = false,
        )

        // A null experiment also counts as not matching, so callers fall back to their default
        // value and never touch the day-counter prefs.
        return experiment?.variableValue != variationType.variationName // return true to skip current execution with default value (non use case)
    }

    companion object {
        /**
         * The key joins the experiment key and the variation name. For example, experiment key
         * "exp" with variation "b" gives "exp_b". The key carries no user id, so all users on the
         * device share one record per variation.
         */
        fun generatePrefsKeyForExperiment(
            experimentVariation: ExperimentVariation,
            variationType: VariationType,
        ) = experimentVariation.experiment.key + "_" + variationType.variationName

        /**
         * Appends the user id to the shared key. For example, "exp" with "b" and user "u1" gives
         * "exp_b_u1", so each user gets their own last-shown date.
         */
        fun generateUniquePrefsKeyForExperiment(
            experimentVariation: ExperimentVariation,
            variationType: VariationType,
            userId: String,
        ) = experimentVariation.experiment.key + "_" + variationType.variationName + "_" + userId
    }
}

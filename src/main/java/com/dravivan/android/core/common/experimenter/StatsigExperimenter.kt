/*
 * Wraps a StatsigManager so callers can read experiments, feature gates, layer parameters and
 * dynamic configs with typed defaults, and get no exception when the SDK is not ready. Nearly
 * every read goes through runStatsigOperation. It runs the read only once the manager is
 * initialized and logs and swallows IllegalArgumentException. Otherwise it starts async
 * initialization and returns null, so callers fall back to their defaults. After a read, values
 * are written to FeatureFlagHeaderCache under the user id or install id, and view events go
 * through the lazily resolved MindfulTracker when the user is in an experiment. The time of the
 * last user update is kept in shared preferences and drives the once-per-day user refresh.
 */
package com.dravivan.android.core.common.experimenter

import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.mparticle.MParticle
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Layer

import java.util.Date

import kotlin.reflect.KClass

import dagger.Lazy

/**
 * statsigManager and logger are public because the public inline runStatsigOperation uses them,
 * and Kotlin lets a public inline function's body touch only public members.
 */
class StatsigExperimenter(
    val statsigManager: StatsigManager,
    private val mindfulTracker: Lazy<MindfulTracker>,
    featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    val logger: Logger,
) {

    val featureFlagHeaderCache = featureFlagHeaderCache

    /*
    Main methods
     */
    @Throws(InterruptedException::class)
    fun shutDown() {
        // Shutdown is skipped when the manager is not initialized. Only IllegalArgumentException
        // is caught and logged; other exceptions, including the declared InterruptedException,
        // reach the caller.
        if (isInitialized()) {
            try {
                statsigManager.shutDown()
            } catch (error: IllegalArgumentException) {
                logger.error(error, STATSIG_ERROR_TAG)
            }
        }
    }

    // method to initialize and load async all experiments
    fun initExperimenterAsync(onUpdateComplete: () -> Unit = {}) {
        try {
            // Returns without waiting. Only IllegalArgumentException is caught and logged, so the
            // caller gets no failure result from this method.
            statsigManager.initializeAsync(onUpdateComplete)
        } catch (error: IllegalArgumentException) {
            logger.error("$STATSIG_ERROR_TAG: initExperimenterAsync() $error")
        }
    }

    // blocking call to initialize Statsig
    suspend fun initExperimenter(onUpdateComplete: () -> Unit = {}) {
        try {
            // Suspends until the manager's initialize returns, with the same error handling as the
            // async variant.
            statsigManager.initialize(onUpdateComplete)
        } catch (error: IllegalArgumentException) {
            logger.error("$STATSIG_ERROR_TAG: initExperimenter() $error")
        }
    }

    /**
     * Returns null in three cases: the manager is not ready, the operation threw
     * IllegalArgumentException, or the operation itself produced null. Callers that need a value
     * add their own ?: default. Because the function is inline, the lambda may call suspend
     * functions when the caller is a suspend function, as updateUser does.
     */
    inline fun <T> runStatsigOperation(operation: () -> T): T? {
        return if (isInitialized()) {
            try {
                operation()
            } catch (error: IllegalArgumentException) {
                logger.error(error, STATSIG_ERROR_TAG)
                null
            }
        } else {
            // While uninitialized, every read logs and starts another initializeAsync with a no-op
            // callback, and it returns null at once. A later read may succeed once initialization
            // finishes.
            logger.error(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            null
        }
    }

    fun isInitialized(): Boolean = statsigManager.isInitialized()

    /*
    Experiments
     */
    // method to fetch experiment variation
    fun getExperimentVariable(
        experimentVariation: ExperimentVariation,
        keepDeviceValue: Boolean = true,
        shouldFireEvent: Boolean = true
    ): ExperimentResult? {
        // The config is fetched once and read twice: first for the requested variable, then for
        // the header values used by the cache.
        return runStatsigOperation {
            val experimentVariationConfig =
                statsigManager.getExperiment(experimentVariation.experiment, keepDeviceValue)

            // The default and clazz come from the ExperimentVariation, so the default must match
            // the class it names; see extractVariableFromConfig.
            val experimentVariableResult = extractVariableFromConfig(
                experimentVariation.variableKey,
                experimentVariation.default,
                experimentVariation.clazz,
                experimentVariationConfig
            )

            // Track the viewed experiment event after receiving the experiment
            if (experimentVariableResult.isUserInExperiment && shouldFireEvent) {
                // The view event is sent only when Statsig reports the user in the experiment and
                // the caller has not disabled it with shouldFireEvent.
                fireExperimentViewEvent(experimentVariableResult)
            }

            // Save the header values for the given experiment
            val headerValuesFromExperimentResult =
                extractVariableFromConfig(
                    HS_HEADER_VALUES,
                    HS_HEADER_VALUES_DEFAULT,
                    String::class,
                    experimentVariationConfig
                )
            // The cache is written on every successful read, whether or not an event was sent.
            saveHeaderValueForExperiment(
                experimentVariation.experiment.key,
                experimentVariableResult.variableValue,
                headerValuesFromExperimentResult.variableValue
            )

            experimentVariableResult
        }
    }

    /**
     * A real header value wins; otherwise the variation text is cached. For example, header "abc"
     * is saved as a header value, while "" or the default sentinel causes the variation, such as
     * "true", to be saved instead.
     */
    private fun saveHeaderValueForExperiment(
        experimentKey: String,
        experimentVariation: String,
        headerValue: String
    ) {
        // Save the header values for the given experiment, save variation if invalid header
        if (
            headerValue != HS_HEADER_VALUES_DEFAULT &&
            headerValue.isNotEmpty()
        ) {
            featureFlagHeaderCache.saveExperimentHeaderValue(
                experimentKey = experimentKey,
                headerValue = headerValue,
                userId = userRepository.getUserIdOrInstallId()
            )
        } else {
            featureFlagHeaderCache.saveExperimentVariation(
                experimentKey = experimentKey,
                variation = experimentVariation,
                userId = userRepository.getUserIdOrInstallId()
            )
        }
    }

    private fun extractVariableFromConfig(
        key: String,
        default: Any?,
        clazz: KClass<*>,
        dynamicConfig: DynamicConfig
    ): ExperimentResult {
        // The default is cast to the type that clazz names. A mismatched default throws
        // ClassCastException, which is not an IllegalArgumentException and is not caught by
        // runStatsigOperation.
        val variableValue = when (clazz) {
            Boolean::class -> {
                dynamicConfig.getBoolean(key, default as Boolean)
            }
            String::class -> {
                // A null string from the config becomes "", so this branch never yields null.
                dynamicConfig.getString(key, default as String)
                    ?: ""
            }
            Int::class -> {
                dynamicConfig.getInt(key, default as Int)
            }
            else -> {
                logger.error("$STATSIG_ERROR_TAG: Invalid experiment variation type: $clazz")
                // Any other class yields null, and the toString below turns it into the text
                // "null" in the result.
                null
            }
        }
        // isUserInExperiment comes from the config, so the result carries both the value and
        // whether it counts for tracking.
        return ExperimentResult(
            experimentName = dynamicConfig.getName(),
            variableKey = key,
            variableValue = variableValue.toString(),
            isUserInExperiment = dynamicConfig.getIsUserInExperiment(),
        )
    }

    /**
     * Stores the current epoch millis; updateUserEveryNewDay reads it to decide whether a new day
     * has begun.
     */
    private fun setStatsigLastUserUpdateTime() {
        sharedPrefsDataSource.write(
            Preferences.StatsigLastUserUpdateTime,
            System.currentTimeMillis()
        )
    }

    /**
     * The event needs the user both in the experiment and the experiment active, but the header
     * value is saved in every case.
     */
    private fun trackLayer(
        parameter: LayerParameter<*>,
        layoutResult: Layer,
        trackingValue: String
    ) {
        if (layoutResult.getIsUserInExperiment() &&
            layoutResult.getIsExperimentActive()
        ) {
            fireLayerViewEvent(
                parameter.parentLayer.layerName,
                parameter.parameterName,
                trackingValue
            )
        }

        saveHeaderValueForLayout(
            parameterName = parameter.parameterName,
            layer = layoutResult
        )
    }

    // Fire the experiment viewed event
    private fun fireExperimentViewEvent(experimentResult: ExperimentResult) {
        // The variable key goes under EXPERIMENT_VARIATION_ID and the variable value under
        // VARIATION_NAME.
        val eventData =
            mapOf(
                EXPERIMENT_NAME to experimentResult.experimentName,
                EXPERIMENT_VARIATION_ID to experimentResult.variableKey,
                VARIATION_NAME to experimentResult.variableValue
            )
        val activityContractObject = ActivityContractObject(
            type = ActivityType.ExperimentViewed,
            status = ActivityStatus.View,
            mparticleEventType = MParticle.EventType.Other,
            additionalInfo = eventData
        )
        // The Lazy tracker is resolved here, on the first event rather than at construction.
        mindfulTracker.get().fireEvent(EventName.ExperimentViewEvent.name, activityContractObject)
    }

    // Manually fires the view event for the notification badging and inbox experiment,
    // for English users only.
    fun fireManualExperimentViewEvents() {
        // Sends a fixed "treatment" result without asking Statsig or checking initialization, so
        // the event is sent even when the SDK is not ready.
        if (userLanguageRepository.userLanguage == Language.English) {
            val result = ExperimentResult(
                experimentName = Experiment.NotificationBadgingAndInbox.key,
                variableKey = "variation_name",
                variableValue = "treatment",
                isUserInExperiment = true
            )
            fireExperimentViewEvent(result)
        }
    }

    // Simple data class to hold all relevant info for an experiment.
    data class ExperimentResult(
        val experimentName: String, // equals configName
        val variableKey: String,
        val variableValue: String,
        val isUserInExperiment: Boolean
    )

    /*
    Features
     */
    fun getFeatureState(feature: Feature, forcedFeatureState: Boolean? = null): Boolean {
        /**
         * A forced state skips Statsig, but it is still written to the cache so cached feature
         * values match what the caller uses.
         */
        if (forcedFeatureState != null) {
            featureFlagHeaderCache.setFeature(
                feature = feature,
                userId = userRepository.getUserIdOrInstallId(),
                featureEnabled = forcedFeatureState
            )
            return forcedFeatureState
        }
        /**
         * When the manager is not ready or throws, the result is false and nothing is written to
         * the cache.
         */
        return runStatsigOperation {
            val featureVariation = statsigManager.getFeatureState(feature)
            featureFlagHeaderCache.setFeature(
                feature = feature,
                userId = userRepository.getUserIdOrInstallId(),
                featureEnabled = featureVariation
            )
            featureVariation
        } ?: false
    }

    /*
    Layers
     */

    fun getStringLayerParameter(parameter: LayerParameter<String>): String {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue =
                layoutResult.getString(parameter.parameterName, parameter.default)

            // getString may return null, so the default is used both for the tracked text and for
            // the return value.
            trackLayer(parameter, layoutResult, variableValue ?: parameter.default)
            variableValue ?: parameter.default
        } ?: parameter.default
    }

    fun getBooleanLayerParameter(parameter: LayerParameter<Boolean>): Boolean {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue =
                layoutResult.getBoolean(parameter.parameterName, parameter.default)

            // Non-string values are tracked as their toString, e.g. true becomes "true" and 3
            // becomes "3".
            trackLayer(parameter, layoutResult, variableValue.toString())
            variableValue
        } ?: parameter.default
    }

    fun getIntLayerParameter(parameter: LayerParameter<Int>): Int {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue =
                layoutResult.getInt(parameter.parameterName, parameter.default)

            trackLayer(parameter, layoutResult, variableValue.toString())
            variableValue
        } ?: parameter.default
    }

    fun getDoubleLayerParameter(parameter: LayerParameter<Double>): Double {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue =
                layoutResult.getDouble(parameter.parameterName, parameter.default)

            trackLayer(parameter, layoutResult, variableValue.toString())
            variableValue
        } ?: parameter.default
    }

    fun getLongLayerParameter(parameter: LayerParameter<Long>): Long {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue =
                layoutResult.getLong(parameter.parameterName, parameter.default)

            trackLayer(parameter, layoutResult, variableValue.toString())
            variableValue
        } ?: parameter.default
    }

    // Only arrays of Int, String, Long and Double are supported.
    fun getArrayLayerParameter(parameter: LayerParameter<Array<*>>): Array<*> {
        return runStatsigOperation {
            // Checks the runtime class of the default before the layer is fetched.
            when (isValidArray(parameter)) {
                true -> {
                    val layoutResult = getLayer(parameter)
                    val variableValue = layoutResult.getArray(
                        parameter.parameterName,
                        parameter.default
                    )

                    if (variableValue != null) {
                        // The tracked text joins the elements, e.g. arrayOf(1, 2) becomes "[1,
                        // 2]". A null array is not tracked, and the outer ?: returns the default.
                        trackLayer(
                            parameter,
                            layoutResult,
                            variableValue.joinToString(
                                prefix = ARRAY_PREFIX,
                                postfix = ARRAY_POSTFIX
                            )
                        )
                    }
                    variableValue
                }
                false -> {
                    logger.error(
                        "$STATSIG_ERROR_TAG: Unexpected layer parameter class for " +
                                "LayerParameter ${parameter.parameterName} : " +
                                Array<Any>::class
                    )
                    // The default is returned without fetching the layer, so no event is sent and
                    // no header is saved.
                    parameter.default
                }
            }
        } ?: parameter.default
    }

    fun getMapLayerParameter(parameter: LayerParameter<Map<String, Any>>): Map<String, Any> {
        return runStatsigOperation {
            val layoutResult = getLayer(parameter)
            val variableValue = layoutResult.getDictionary(
                parameter.parameterName,
                parameter.default
            )

            if (variableValue != null) {
                // Entries are joined as key=value, e.g. mapOf("a" to 1) becomes "{a=1}". A null
                // map skips tracking and falls back to the default.
                trackLayer(
                    parameter,
                    layoutResult,
                    variableValue.entries.joinToString(
                        prefix = MAP_PREFIX,
                        postfix = MAP_POSTFIX
                    )
                )
            }
            variableValue
        } ?: parameter.default
    }

    fun getLayerConfig(parameter: ConfigLayerParameter): DynamicConfig? {
        return runStatsigOperation {
            // Unlike the typed getters, this does not use getLayer or trackLayer; it sends the
            // event and saves the header itself. The config may be null, in which case the event
            // value is "" and the method returns null.
            val layoutResult = statsigManager.getLayer(
                parameter.parentLayer.layerName,
                parameter.parentLayer.keepDeviceValue
            )
            val config = layoutResult.getConfig(parameter.parameterName)

            if (layoutResult.getIsUserInExperiment() &&
                layoutResult.getIsExperimentActive()
            ) {
                fireLayerViewEvent(
                    parameter.parentLayer.layerName,
                    parameter.parameterName,
                    config?.getValue()?.entries?.joinToString(
                        prefix = MAP_PREFIX,
                        postfix = MAP_POSTFIX
                    ) ?: ""
                )
            }
            saveHeaderValueForLayout(
                parameterName = parameter.parameterName,
                layer = layoutResult
            )
            config
        }
    }

    /**
     * Uses the same event name, type and status as the experiment view event; only the keys in the
     * event data differ.
     */
    fun fireLayerViewEvent(
        layerName: String,
        parameterName: String,
        parameterValue: String
    ) {
        val eventData =
            mapOf(
                LAYER_NAME to layerName,
                PARAMETER_NAME to parameterName,
                PARAMETER_VALUE to parameterValue
            )
        val activityContractObject = ActivityContractObject(
            type = ActivityType.ExperimentViewed,
            status = ActivityStatus.View,
            mparticleEventType = MParticle.EventType.Other,
            additionalInfo = eventData
        )
        mindfulTracker.get().fireEvent(EventName.ExperimentViewEvent.name, activityContractObject)
    }

    fun saveHeaderValueForLayout(parameterName: String, layer: Layer) {
        // Reads the header entry from the layer itself; a null result becomes "".
        val headerValuesFromLayout =
            layer.getString(
                HS_HEADER_VALUES,
                HS_HEADER_VALUES_DEFAULT
            )
                ?: ""
        if (
            headerValuesFromLayout != HS_HEADER_VALUES_DEFAULT &&
            headerValuesFromLayout.isNotEmpty()
        ) {
            // The cache key joins the layer and parameter names, e.g. layer "home" and parameter
            // "color" give "home_color". Unlike experiments, nothing is saved when there is no
            // real header value.
            featureFlagHeaderCache.saveExperimentHeaderValue(
                experimentKey = "${layer.getName()}_$parameterName",
                headerValue = headerValuesFromLayout,
                userId = userRepository.getUserIdOrInstallId()
            )
        }
    }

    /*
    Dynamic Configs
     */
    fun getDynamicConfigVariable(configVariation: DynamicConfigVariation): Any? {
        return runStatsigOperation {
            val config = statsigManager.getConfig(configVariation.configKey)

            // Same type dispatch as extractVariableFromConfig, but a null string is not replaced
            // and the value is returned as Any?. The caller must cast it, and the default must
            // match clazz or the cast throws.
            val variableValue = when (configVariation.clazz) {
                Boolean::class -> {
                    config.getBoolean(
                        configVariation.variableKey,
                        configVariation.default as Boolean
                    )
                }
                String::class -> {
                    config.getString(
                        configVariation.variableKey,
                        configVariation.default as String
                    )
                }
                Int::class -> {
                    config.getInt(
                        configVariation.variableKey,
                        configVariation.default as Int
                    )
                }
                else -> {
                    logger.error(
                        "$STATSIG_ERROR_TAG: Invalid feature variation type: ${configVariation.clazz}"
                    )
                    null
                }
            }

            logger.debug(
                "Dynamic config variable: ${configVariation.configKey}_" +
                        "${configVariation.variableKey} value is: $variableValue"
            )

            variableValue
        }
    }

    /*
    User update
     */

    suspend fun updateUser(): Unit? {
        // The timestamp is written only after statsigManager.updateUser returns without throwing.
        // The result is null when the manager is not ready or the update fails.
        return runStatsigOperation {
            statsigManager.updateUser()
            setStatsigLastUserUpdateTime()
        }
    }

    fun updateUserAsync(onUpdateComplete: () -> Unit): Unit? {
        return runStatsigOperation {
            // The timestamp and the caller's callback run only when the manager invokes this
            // callback, so an update that never completes leaves the stored time unchanged.
            statsigManager.updateUserAsync {
                setStatsigLastUserUpdateTime()
                onUpdateComplete()
            }
        }
    }

    /**
     * Only a positive day difference starts an update. Until an update's callback records a new
     * time, each call on a new day starts another async update.
     */
    fun updateUserEveryNewDay(onUpdateComplete: () -> Unit) {
        val date1 = Date(System.currentTimeMillis())

        val millis: Long = sharedPrefsDataSource.read(Preferences.StatsigLastUserUpdateTime)
        val date2 = Date(millis)

        // new day
        if (TimeUtils.getDayDifferenceBetweenMidnightDates(date1, date2) > 0) {
            // update statsig user
            updateUserAsync(onUpdateComplete)
        }
    }

    /**
     * Shared by the typed layer getters; keepDeviceValue comes from the parameter's parent layer.
     */
    private fun getLayer(parameter: LayerParameter<*>): Layer {
        return statsigManager.getLayer(
            parameter.parentLayer.layerName,
            parameter.parentLayer.keepDeviceValue
        )
    }

    private fun isValidArray(arrayType: LayerParameter<Array<*>>): Boolean {
        // Compares the default's runtime class. arrayOf(1, 2) has class Array<Int> and passes,
        // while arrayOf<Any>("a") has class Array<Any> and fails.
        val clazz = arrayType.default::class
        return clazz == Array<Int>::class ||
                clazz == Array<String>::class ||
                clazz == Array<Long>::class ||
                clazz == Array<Double>::class
    }

    companion object {
        /**
         * Used as the prefix or tag for every error log in this class, including errors that occur
         * after initialization.
         */
        const val STATSIG_ERROR_TAG = "STATSIG uninitialized error"
        const val EXPERIMENT_NAME = "experiment_name"
        const val EXPERIMENT_VARIATION_ID = "experiment_variation_id"
        const val VARIATION_NAME = "variation_name"
        const val LAYER_NAME = "layer_name"
        const val PARAMETER_NAME = "parameter_name"
        const val PARAMETER_VALUE = "parameter_value"
        /**
         * Config and layer key holding the header values for FeatureFlagHeaderCache.
         */
        const val HS_HEADER_VALUES = "hs_header_values"
        /**
         * Sentinel default; getting it back means the key was absent, and it is never cached as a
         * header value.
         */
        const val HS_HEADER_VALUES_DEFAULT = "hs_header_values_default"
        /**
         * MAP_PREFIX and MAP_POSTFIX wrap joined map entries, and ARRAY_PREFIX and ARRAY_POSTFIX
         * wrap joined array elements, in the tracked event value.
         */
        const val MAP_PREFIX = "{"
        const val MAP_POSTFIX = "}"
        const val ARRAY_PREFIX = "["
        const val ARRAY_POSTFIX = "]"
    }
}

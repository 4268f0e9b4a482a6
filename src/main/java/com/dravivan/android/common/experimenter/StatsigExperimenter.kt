/*
 * Reads experiment variables, dynamic config values, feature gates and layer parameters through
 * statsigManager, and returns the caller's default or null when the SDK is not initialized or
 * throws IllegalArgumentException. Nearly every read first checks isInitialized; when that check
 * fails it logs, starts initExperimenterAsync and returns at once without waiting. Successful
 * experiment and layer reads may fire an ExperimentViewEvent through the lazily obtained
 * MindfulTracker, and may store a header value or variation in featureFlagHeaderCache, keyed by
 * the user id or install id. User updates stamp the time in shared preferences, and
 * updateUserEveryNewDay reads that stamp to decide whether to refresh.
 */
package com.dravivan.android.common.experimenter

import com.dravivan.android.common.language.Language
import com.dravivan.android.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.ActivityType
import com.dravivan.android.common.user.UserLanguageRepository
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.TimeUtils
import com.calretix.android.logger.Logger
import com.mparticle.MParticle
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Layer
import java.util.Date
import javax.inject.Provider
import kotlin.reflect.KClass

/*
 * This class is used to check the experiment values and then cache them.
 */
class StatsigExperimenter(
    val statsigManager: StatsigManager,
    private val mindfulTracker: Provider<MindfulTracker>,
    val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository
) {
    /**
     * Carries experiment values in string form for tracking and caching; variableValue is produced
     * by toString, so a null value becomes the text "null".
     */
    data class ExperimentResult(
        val experimentName: String,
        val variableKey: String,
        val variableValue: String,
        val isUserInExperiment: Boolean
    )

    /**
     * This function will return an [ExperimentResult] object which holds both the values returned
     * by statsig as well as the variation key and experiment metadata that will be passed into the
     * MindfulTracker's Experiment View event
     */
    private fun extractVariableFromConfig(
        variableKey: String,
        defaultValue: Any?,
        clazz: KClass<out Any>,
        config: DynamicConfig
    ): ExperimentResult {
        /**
         * Assigned exactly once in each branch of the when, so it can stay a val.
         */
        val variableValue: Any?

        when (clazz) {
            Boolean::class -> {
                // defaultValue must be a non-null Boolean here; any other value makes the cast
                // throw, and that exception is not the IllegalArgumentException the callers catch.
                variableValue = config.getBoolean(variableKey, defaultValue as Boolean)
            }
            String::class -> {
                // A null string from the config becomes "", so the result never holds the text
                // "null" for the String case.
                variableValue = config.getString(variableKey, defaultValue as String) ?: ""
            }
            Int::class -> {
                variableValue = config.getInt(variableKey, defaultValue as Int)
            }
            else -> {
                // Unsupported types such as Long or Double reach this branch; the result is still
                // built, with variableValue rendered as "null".
                Logger.logError(
                    "$STATSIG_ERROR_TAG: Invalid experiment variation type: $clazz"
                )
                variableValue = null
            }
        }

        /**
         * For a config named "exp_a" whose "variation_name" is "treatment", this yields
         * ExperimentResult("exp_a", "variation_name", "treatment", isUserInExperiment).
         */
        return ExperimentResult(
            config.name,
            variableKey,
            variableValue.toString(),
            config.isUserInExperiment
        )
    }

    /**
     * Maps the result into the event payload: the variable key goes under experiment_variation_id
     * and the value under variation_name. For example, key "variation_name" and value "treatment"
     * produce {experiment_variation_id=variation_name, variation_name=treatment}.
     */
    private fun fireExperimentViewEvent(result: ExperimentResult) {
        val mindfulTrackerEventMap = mapOf(
            EXPERIMENT_NAME to result.experimentName,
            EXPERIMENT_VARIATION_ID to result.variableKey,
            VARIATION_NAME to result.variableValue
        )
        val contractObject = ActivityContractObject(
            ActivityType.ExperimentViewed,
            ActivityStatus.View,
            MParticle.EventType.Other,
            mindfulTrackerEventMap
        )
        mindfulTracker.get().fireEvent(
            EventName.ExperimentViewEvent.name,
            contractObject
        )
    }

    /**
     * Looks the layer up by its parent layer's name and passes keepDeviceValue through, so every
     * typed layer getter below resolves layers the same way.
     */
    private fun getLayer(
        layerParameter: LayerParameter<out Any>
    ): Layer {
        return statsigManager.getLayer(
            layerParameter.parentLayer.layerName,
            layerParameter.parentLayer.keepDeviceValue
        )
    }

    /**
     * Decides by the runtime class of the default array, not by its elements. An Array<Any>
     * holding ints, or an array of any element type not listed, returns false.
     */
    private fun isValidArray(arrayType: LayerParameter<Array<out Any>>) =
        when (arrayType.default::class) {
            Array<Int>::class,
            Array<String>::class,
            Array<Long>::class,
            Array<Double>::class
            -> true
            else -> false
        }

    /**
     * The presence of a value other than "hs_header_values_default" for the experiment's
     * "hs_header_values" variant indicates that the experiment's configuration includes information
     * used for an experiment request header for the request being made to fetch the content.
     * These experiments must be variant aware of their different treatments (even using control)
     * to store the right header value. In the case that this is not present, we default to using
     * the treatment as the header value.
     */
    private fun saveHeaderValueForExperiment(
        experimentKey: String,
        variableValue: String,
        headerValue: String
    ) {
        // A sentinel or empty header caches the variation itself, for example ("exp_a",
        // "treatment"). Any other header is cached as the header value, for example ("exp_a",
        // "v2-header").
        when {
            headerValue == HS_HEADER_VALUES_DEFAULT ||
            headerValue.isEmpty() -> {
                featureFlagHeaderCache.saveExperimentVariation(
                    experimentKey,
                    variableValue,
                    userRepository.getUserIdOrInstallId()
                )
            }

            else -> featureFlagHeaderCache.saveExperimentHeaderValue(
                experimentKey,
                headerValue,
                userRepository.getUserIdOrInstallId()
            )
        }
    }

    /**
     * Written after each successful user update; updateUserEveryNewDay reads this timestamp back
     * as a Long of epoch milliseconds.
     */
    private fun setStatsigLastUserUpdateTime() {
        sharedPrefsDataSource.write(
            Preferences.StatsigLastUserUpdateTime,
            System.currentTimeMillis()
        )
    }

    /**
     * Fires the view event only when the user is both in the experiment and the experiment is
     * active. The header value is saved in every case, so users outside the experiment still get
     * the layer's header cached.
     */
    private fun trackLayer(parameter: LayerParameter<out Any>, layer: Layer, parameterValue: String) {
        if (layer.isUserInExperiment && layer.isExperimentActive) {
            fireLayerViewEvent(parameter.parentLayer.layerName, parameter.parameterName, parameterValue)
        }
        saveHeaderValueForLayout(parameter.parameterName, layer)
    }

    /**
     * Uses the same event name and activity type as experiment views, but with layer_name,
     * parameter_name and parameter_value keys, so layer and experiment events differ only in their
     * payload.
     */
    fun fireLayerViewEvent(
        layerName: String,
        parameterName: String,
        parameterValue: String,
    ) {
        val mindfulTrackerEventMap = mapOf(
            LAYER_NAME to layerName,
            PARAMETER_NAME to parameterName,
            PARAMETER_VALUE to parameterValue
        )
        val contractObject = ActivityContractObject(
            ActivityType.ExperimentViewed,
            ActivityStatus.View,
            MParticle.EventType.Other,
            mindfulTrackerEventMap
        )
        mindfulTracker.get().fireEvent(
            EventName.ExperimentViewEvent.name,
            contractObject
        )
    }

    /**
     * Sends a fixed "treatment" view event for English-language users without contacting Statsig,
     * so it runs even before initialization; other languages send nothing.
     */
    fun fireManualExperimentViewEvents() {
        if (userLanguageRepository.getUserLanguage() == Language.English) {
            fireExperimentViewEvent(
                ExperimentResult(
                    experimentName = Experiment.NotificationBadgingAndInbox.key,
                    variableKey = "variation_name",
                    variableValue = "treatment",
                    isUserInExperiment = true
                )
            )
        }
    }

    /**
     * Returns the default when uninitialized, when the default's array type is unsupported, when
     * the layer has no array, or when IllegalArgumentException is thrown.
     */
    fun getArrayLayerParameter(layerParameter: LayerParameter<Array<out Any>>): Array<out Any> {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        // The inner return exits the method directly; the elvis that follows the when still
        // supplies the default whenever the branch value is null.
        return try {
            val validArray =
                isValidArray(layerParameter)
            return when {
                validArray -> {
                    // The layer is fetched only after the type check passes, so unsupported array
                    // types never reach Statsig.
                    val layer = getLayer(layerParameter)
                    layer.getArray(layerParameter.parameterName, layerParameter.default)?.also {
                        // Tracking happens only when getArray returns non-null. An array of 1, 2
                        // and 3 is reported as "[1, 2, 3]".
                        trackLayer(layerParameter, layer, it.joinToString(prefix = ARRAY_PREFIX, postfix = ARRAY_POSTFIX))
                    }
                }

                else -> {
                    Logger.logError(
                        "$STATSIG_ERROR_TAG: Unexpected layer parameter class for LayerParameter ${layerParameter.parameterName} : ${
                            Array<Any>::class
                        }"
                    )
                    // A null here falls through the elvis that follows the when, so the caller
                    // receives layerParameter.default.
                    null
                }
            } ?: layerParameter.default
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    /**
     * Follows the same pattern as the other layer getters: an initialization guard, then the read,
     * then tracking, with the default returned on any handled failure.
     */
    fun getBooleanLayerParameter(layerParameter: LayerParameter<Boolean>): Boolean {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            val result = layer.getBoolean(layerParameter.parameterName, layerParameter.default)
            // The let discards trackLayer's Unit and returns result, so tracking always runs
            // before the value is handed back.
            trackLayer(layerParameter, layer, result.toString()).let { result }
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    fun getDoubleLayerParameter(layerParameter: LayerParameter<Double>): Double {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            // Tracking runs inside also, so the event and the header cache are updated before the
            // value is returned.
            return layer.getDouble(layerParameter.parameterName, layerParameter.default).also {
                trackLayer(layerParameter, layer, it.toString())
            }
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    /**
     * Unlike the experiment and layer reads, this path fires no event and caches nothing. It
     * returns null when uninitialized, on an unsupported class, or on IllegalArgumentException, so
     * callers must handle null and cast the result themselves.
     */
    fun getDynamicConfigVariable(configVariation: DynamicConfigVariation): Any? {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return null
        } else {
            try {
                val config = statsigManager.getConfig(
                    configKey = configVariation.configKey
                )

                // configVariation.default must match clazz and be non-null for the Boolean, String
                // and Int branches, or the cast throws.
                val variableValue = when (configVariation.clazz) {
                    Boolean::class -> {
                        config.getBoolean(configVariation.variableKey, configVariation.default as Boolean)
                    }
                    String::class -> {
                        // May return null even though a default is passed, and that null is
                        // returned as it is.
                        config.getString(configVariation.variableKey, configVariation.default as String)
                    }
                    Int::class -> {
                        config.getInt(configVariation.variableKey, configVariation.default as Int)
                    }
                    else -> {
                        Logger.logError(
                            "$STATSIG_ERROR_TAG: Invalid feature variation type: ${configVariation.clazz}"
                        )
                        null
                    }
                }

                Logger.logDebug(
                    "Dynamic config variable: ${configVariation.configKey}_${configVariation.variableKey} value is: $variableValue"
                )
                return variableValue
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
                return null
            }
        }
    }

    /**
     * This function gets the variable & feature on/off setting from statsig for an experiment
     * The [shouldFireEvent] param can be used to skip firing event if manually firing it
     * @return an [ExperimentResult] object. The object is used by [fireExperimentViewEvent]
     */
    fun getExperimentVariable(
        experimentVariation: ExperimentVariation,
        keepDeviceValue: Boolean = true,
        shouldFireEvent: Boolean = true
    ): ExperimentResult? {
        // Returns null rather than a default when uninitialized, so callers cannot tell this case
        // apart from a caught exception.
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return null
        } else {
            try {
                val config =
                    statsigManager.getExperiment(experimentVariation.experiment, keepDeviceValue)

                // The user's own variable is extracted first, and its value is what gets cached
                // when the config has no dedicated header value.
                val experimentResult = extractVariableFromConfig(
                    experimentVariation.variableKey,
                    experimentVariation.default,
                    experimentVariation.clazz,
                    config
                )

                // A manual caller passes shouldFireEvent = false to suppress this event, as
                // fireManualExperimentViewEvents does for its own fixed event.
                if (experimentResult.isUserInExperiment && shouldFireEvent) {
                    fireExperimentViewEvent(experimentResult)
                }

                /**
                 * Cache the flag value for the experiment
                 */
                val hsHeaderValues = extractVariableFromConfig(
                    HS_HEADER_VALUES,
                    HS_HEADER_VALUES_DEFAULT,
                    String::class,
                    config
                )
                // The header is read with the sentinel as its default, so a config without
                // hs_header_values caches the variation value instead. The String branch turns a
                // null header into "", which takes the same path.
                saveHeaderValueForExperiment(
                    experimentVariation.experiment.key,
                    experimentResult.variableValue,
                    hsHeaderValues.variableValue
                )

                return experimentResult
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
                return null
            }
        }
    }

    /**
     * This function caches the feature value
     */
    fun getFeatureState(feature: Feature, forcedFeatureState: Boolean? = null): Boolean {
        // A forced feature state takes precedence over Statsig
        forcedFeatureState?.let {
            // A forced state is cached and returned before the initialization check, so it works
            // even while Statsig is down, and it replaces any cached value for this user or
            // install id.
            featureFlagHeaderCache.setFeature(
                feature,
                userRepository.getUserIdOrInstallId(),
                forcedFeatureState
            )
            return forcedFeatureState
        }

        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            // Returns false, not a default, while uninitialized; the cache is left untouched on
            // this path.
            return false
        }

        return try {
            // The fetched state is written to the cache on every call, so the header cache follows
            // the latest gate value.
            val featureState = statsigManager.getFeatureState(feature)
            featureFlagHeaderCache.setFeature(
                feature,
                userRepository.getUserIdOrInstallId(),
                featureState
            )
            featureState
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            false
        }
    }

    /**
     * Same flow as getDoubleLayerParameter, with getInt supplying the value and the default used
     * on failure.
     */
    fun getIntLayerParameter(layerParameter: LayerParameter<Int>): Int {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            return layer.getInt(layerParameter.parameterName, layerParameter.default).also {
                trackLayer(layerParameter, layer, it.toString())
            }
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    /**
     * Returns the nested DynamicConfig of a layer parameter, or null when uninitialized, on error,
     * or when the layer has none.
     */
    fun getLayerConfig(layerParameter: ConfigLayerParameter): DynamicConfig? {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return null
        }

        return try {
            val layer = statsigManager.getLayer(
                layerParameter.parentLayer.layerName,
                layerParameter.parentLayer.keepDeviceValue
            )
            // Bypasses trackLayer because the value must be serialized from the config's entries.
            // A null config is reported as "".
            val config = layer.getConfig(layerParameter.parameterName)
            if (layer.isUserInExperiment && layer.isExperimentActive) {
                // An entry map of a=1 and b=2 is reported as "{a=1, b=2}".
                fireLayerViewEvent(
                    layerParameter.parentLayer.layerName,
                    layerParameter.parameterName,
                    config?.value?.entries?.joinToString(prefix = "{", postfix = "}") ?: ""
                )
            }
            // Runs whether or not the event fired, matching trackLayer.
            saveHeaderValueForLayout(layerParameter.parameterName, layer)
            config
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            null
        }
    }

    /**
     * Same flow as the other scalar layer getters, returning a Long and falling back to the
     * default on failure.
     */
    fun getLongLayerParameter(layerParameter: LayerParameter<Long>): Long {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            return layer.getLong(layerParameter.parameterName, layerParameter.default).also {
                trackLayer(layerParameter, layer, it.toString())
            }
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    /**
     * Guards initialization, reads a dictionary and tracks it; any null along the way is replaced
     * by the default.
     */
    fun getMapLayerParameter(layerParameter: LayerParameter<Map<String, Any>>): Map<String, Any> {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            // A null from getDictionary skips tracking, and the elvis placed after the catch turns
            // it into the default.
            layer.getDictionary(layerParameter.parameterName, layerParameter.default)?.also {
                // A map holding a=1 and b=2 is reported as "{a=1, b=2}".
                trackLayer(layerParameter, layer, it.entries.joinToString(prefix = MAP_PREFIX, postfix = MAP_POSTFIX))
            }
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        } ?: layerParameter.default
    }

    /**
     * Returns the default when uninitialized, on error, or when the layer yields no string.
     */
    fun getStringLayerParameter(layerParameter: LayerParameter<String>): String {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return layerParameter.default
        }

        return try {
            val layer = getLayer(layerParameter)
            return layer.getString(layerParameter.parameterName, layerParameter.default).also {
                // When the layer returns null, the default text is what gets tracked, matching the
                // value returned.
                trackLayer(layerParameter, layer, it ?: layerParameter.default)
            } ?: layerParameter.default
        } catch (e: IllegalArgumentException) {
            Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            layerParameter.default
        }
    }

    /**
     * Initializes the statsig SDK, suspending until the initialization completes.
     */
    suspend fun initExperimenter(onUpdateComplete: () -> Unit = {}) {
        // Only IllegalArgumentException is logged and swallowed; any other failure propagates to
        // the caller.
        try {
            statsigManager.initialize(onUpdateComplete)
        } catch (e: IllegalArgumentException) {
            Logger.logError("$STATSIG_ERROR_TAG: initExperimenter() $e")
        }
    }

    /**
     * Used by every guard in this class, so an uninitialized read can start initialization
     * repeatedly; what repeated calls do is up to statsigManager.
     */
    fun initExperimenterAsync(onUpdateComplete: () -> Unit = {}) {
        try {
            statsigManager.initializeAsync(onUpdateComplete)
        } catch (e: IllegalArgumentException) {
            Logger.logError("$STATSIG_ERROR_TAG: initExperimenterAsync() $e")
        }
    }

    /**
     * Being public and inline, its body may touch only public members, which statsigManager and
     * initExperimenterAsync are. It returns null both when uninitialized and when operation throws
     * IllegalArgumentException.
     */
    inline fun <T> runStatsigOperation(operation: () -> T): T? {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return null
        } else {
            try {
                return operation.invoke()
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
                return null
            }
        }
    }

    /**
     * Stores a layer's header under "${layer.name}_$parameterName"; for layer "home" and parameter
     * "cta" the key is "home_cta". Unlike experiments, a sentinel or empty header saves nothing.
     */
    fun saveHeaderValueForLayout(
        parameterName: String,
        layer: Layer
    ) {
        // orEmpty turns a null string into "", which the isNotEmpty check then skips.
        var layoutHeaderValue: String = layer.getString(HS_HEADER_VALUES, HS_HEADER_VALUES_DEFAULT).orEmpty()
        if (layoutHeaderValue == HS_HEADER_VALUES_DEFAULT) return

        if (layoutHeaderValue.isNotEmpty()) {
            featureFlagHeaderCache.saveExperimentHeaderValue(
                "${layer.name}_$parameterName",
                layoutHeaderValue,
                userRepository.getUserIdOrInstallId()
            )
        }
    }

    /**
     * Declares InterruptedException for Java callers. Shutdown is attempted only when the SDK
     * reports itself initialized.
     */
    @Throws(InterruptedException::class)
    fun shutDown() {
        if (statsigManager.isInitialized()) {
            try {
                statsigManager.shutDown()
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            }
        }
    }

    /**
     * Returns Unit only after statsigManager.updateUser finishes and the timestamp is written; it
     * returns null when uninitialized or on IllegalArgumentException.
     */
    suspend fun updateUser(): Unit? {
        if (!statsigManager.isInitialized()) {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
            return null
        } else {
            try {
                statsigManager.updateUser()
                setStatsigLastUserUpdateTime()
                return Unit
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
                return null
            }
        }
    }

    /**
     * Returning Unit means the request was issued, not that it finished. The timestamp is written
     * in the callback, before onUpdateComplete runs.
     */
    fun updateUserAsync(onUpdateComplete: () -> Unit): Unit? {
        if (statsigManager.isInitialized()) {
            try {
                statsigManager.updateUserAsync {
                    setStatsigLastUserUpdateTime()
                    onUpdateComplete.invoke()
                }
                return Unit
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, STATSIG_ERROR_TAG)
            }
        } else {
            Logger.logThrowable(Throwable("$STATSIG_ERROR_TAG: initializing async ..."))
            initExperimenterAsync()
        }
        return null
    }

    /**
     * Compares the current time with the last stored update time and refreshes the user
     * asynchronously only when their day difference is positive.
     */
    fun updateUserEveryNewDay(onUpdateComplete: () -> Unit) {
        val now = Date(System.currentTimeMillis())
        val lastUpdate = Date(sharedPrefsDataSource.read<Long>(Preferences.StatsigLastUserUpdateTime))

        // The day difference, including its sign and how midnight is handled, comes from
        // TimeUtils.getDayDifferenceBetweenMidnightDates.
        val days = TimeUtils.getDayDifferenceBetweenMidnightDates(now, lastUpdate)

        // When an update succeeds, its callback rewrites the stored time, so a later call compares
        // against that new stamp.
        if (days > 0) {
            updateUserAsync(onUpdateComplete)
        }
    }

    companion object {
        /**
         * The map prefix and postfix wrap serialized dictionaries in tracking payloads.
         */
        const val MAP_PREFIX = "{"
        const val MAP_POSTFIX = "}"

        /**
         * The array prefix and postfix wrap serialized arrays in tracking payloads.
         */
        const val ARRAY_PREFIX = "["
        const val ARRAY_POSTFIX = "]"

        /**
         * Used as the prefix or tag for every error this class logs, including errors not related
         * to initialization.
         */
        const val STATSIG_ERROR_TAG = "STATSIG uninitialized error"
        /**
         * The keys 608–610 form the experiment view event payload that fireExperimentViewEvent
         * builds.
         */
        const val EXPERIMENT_NAME = "experiment_name"
        const val EXPERIMENT_VARIATION_ID = "experiment_variation_id"
        const val VARIATION_NAME = "variation_name"

        /**
         * A value indicating whether the experiment has header values
         */
        const val HS_HEADER_VALUES = "hs_header_values"
        /**
         * The sentinel marks the absence of a header value; it is used as the read default and
         * checked against afterwards.
         */
        const val HS_HEADER_VALUES_DEFAULT = "hs_header_values_default"

        /**
         * The keys 618–620 form the layer view event payload that fireLayerViewEvent builds.
         */
        const val LAYER_NAME = "layer_name"
        const val PARAMETER_NAME = "parameter_name"
        const val PARAMETER_VALUE = "parameter_value"
    }
}

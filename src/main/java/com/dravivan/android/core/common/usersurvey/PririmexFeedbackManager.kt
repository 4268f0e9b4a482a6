/*
 * Connects app user state to the Pririmex survey SDK: it starts the project when login status
 * changes and the PririmexSurvey feature is on, then keeps SDK properties such as subscription,
 * user id, language, tenure, plays and screens up to date. The AtomicBoolean set by the
 * initialization callback is the shared gate, and evaluate and every setter except
 * addCustomProperties do nothing until it is true. evaluate hands SDK targeting results to
 * evaluateInterceptResponse, which shows the survey only when a result passes and at least
 * COOLDOWN_DAYS_PERIOD days have gone by since the last display stored in shared preferences.
 */
package com.dravivan.android.core.common.usersurvey

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexLogLevel
import com.pririmex.digital.TargetingResult
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PririmexFeedbackManager(
    private val context: Context,
    private val experimenterManager: ExperimenterManager,
    userLocalRepository: UserLocalRepository,
    private val userRepository: UserRepository,
    private val logger: Logger,
    private val userSurveyManager: UserSurveyManager,
    private val timeUtils: TimeUtils,
    private val prefsDataSource: SharedPrefsDataSource,
) {

    companion object {
        /**
         * Minimum whole days between two survey displays, compared in isAfterCooldown.
         */
        private const val COOLDOWN_DAYS_PERIOD = 20

        const val SUBSCRIPTION_KEY = "subscription_type"
        const val LANGUAGE_KEY = "language"
        const val ENVIRONMENT_KEY = "environment"
        const val DEVICE_KEY = "device_type"
        const val DEVICE_VALUE = "android"
        const val TENURE_KEY = "tenure"
        const val USER_ID_KEY = "hsuserid"

        const val SESSION_COUNT_KEY = "count_total"

        const val LAST_PLAYED_SLUG_KEY = "last_played_slug"
        const val SCREEN_VIEW_KEY = "screen_view"
        const val APP_EVENT_KEY = "app_event"
        const val LAST_PLAYED_CONTENT_KEY = "last_played_content"
        /**
         * Joined with a lowercased content type name to form per-type play counters, e.g.
         * count_music.
         */
        const val COUNT_PREFIX_KEY = "count_"
    }

    /**
     * Set only by initializationCallback and never reset to false in this class.
     */
    private val isInitialized = AtomicBoolean()

    // Marks the manager initialized once any project initialized successfully
    val initializationCallback = IPririmexProjectInitializationCallback { results ->
        results.values.forEach {
            if (it.passed()) {
                isInitialized.set(true)
                // Pushes the user-level properties as soon as the SDK is ready; later subscription
                // and language broadcasts push them again.
                addCustomProperties()
                // Stops at the first passing result, so properties are pushed once and the error
                // log is skipped.
                return@IPririmexProjectInitializationCallback
            }
        }
        // Reached only when no result passed, including when the map is empty.
        logger.error("Error initializing Pririmex")
    }

    init {
        // Initialization starts on a login status change, not from the constructor.
        userLocalRepository.loginStatusChangedBroadcaster.register(::initialize)
        // These broadcasts push properties without checking isInitialized.
        userLocalRepository.subscriptionStatusChangedBroadcaster
            .register(::addCustomProperties)
        userLocalRepository.languageChangedBroadcaster.register(::addCustomProperties)
        userLocalRepository.currentSubscriptionStateFetchedBroadcaster
            .register(::addCustomProperties)
    }

    // region Private Methods
    @VisibleForTesting
    fun addCustomProperties() {
        val customVariables = userSurveyManager.generateUserSurveyCustomVariables()
        // Tenure example: a creation date 45.5 days ago gives 45, stored as 45.0.
        val daysSinceRegistration = daysSinceRegistration(userRepository.getCreationDate())
        Pririmex.instance().properties.apply {
            setString(SUBSCRIPTION_KEY, customVariables.subscriptionType)
            setString(USER_ID_KEY, customVariables.hsUserId)
            setString(LANGUAGE_KEY, customVariables.language)
            setNumber(TENURE_KEY, daysSinceRegistration.toDouble())
            setString(DEVICE_KEY, DEVICE_VALUE)
            setString(ENVIRONMENT_KEY, "production".lowercase())
        }
    }

    private fun daysSinceRegistration(registrationTimestamp: Long): Long {
        val difference = timeUtils.getSystemTimeMillis() - registrationTimestamp
        // convert truncates toward zero, so a 47-hour difference gives 1 day.
        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
    }

    private fun isAfterCooldown(): Boolean {
        val lastSurveyViewed: Long = prefsDataSource.read(Preferences.LastPririmexSurveyDate)
        val now = timeUtils.getSystemTimeMillis()

        // toDays truncates: a display 19 days 23 hours ago gives 19, below 20, so false; exactly
        // 20 days gives true.
        val daysSinceLastSurvey = TimeUnit.MILLISECONDS.toDays(now - lastSurveyViewed)
        return daysSinceLastSurvey >= COOLDOWN_DAYS_PERIOD
    }

    private fun setInterceptViewed() {
        // Records the display time that the next isAfterCooldown call measures from.
        prefsDataSource.write(Preferences.LastPririmexSurveyDate, timeUtils.getSystemTimeMillis())
    }
    // endregion

    // region Public Methods
    fun evaluate() {
        // A no-op before initialization; the SDK's results are passed to
        // evaluateInterceptResponse.
        if (isInitialized.get()) {
            Pririmex.instance()
                .evaluateProject { evaluateInterceptResponse(it) }
        }
    }

    fun evaluateInterceptResponse(result: Map<String, TargetingResult>) {
        // Only the first passing result matters: the method returns after it whether or not the
        // survey was shown.
        result.values.forEach {
            if (it.passed()) {
                // Inside the cooldown a passing result is consumed without showing anything or
                // writing a new timestamp.
                if (isAfterCooldown()) {
                    logger.debug("Pririmex evaluate successful")
                    Pririmex.instance().display(context, true)
                    // Written after display so the next 20 days stay suppressed.
                    setInterceptViewed()
                }
                return
            }
        }
    }

    fun initialize() {
        // Skips when already initialized or when the PririmexSurvey feature is off.
        if (!isInitialized.get() && experimenterManager.getFeatureState(Feature.PririmexSurvey)) {
            Pririmex.instance().setLogLevel(PririmexLogLevel.NONE)
            // The outcome arrives in initializationCallback, which is what sets isInitialized.
            Pririmex.instance().initializeProject(
                "examplebrand",
                "YOUR_PRIRIMEX_PROJECT_ID",
                context,
                initializationCallback
            )
        }
    }

    fun setAppEvent(event: UserSurveyAppEvent) {
        if (isInitialized.get()) {
            // Overwrites the single app_event property with the enum's string value.
            Pririmex.instance().properties.setString(APP_EVENT_KEY, event.value)
        }
    }

    fun setLastPlayedSlug(slugId: String) {
        if (isInitialized.get()) {
            Pririmex.instance().properties.setString(LAST_PLAYED_SLUG_KEY, slugId)
        }
    }

    fun setScreenView(screen: String) {
        if (isInitialized.get()) {
            Pririmex.instance().properties.setString(SCREEN_VIEW_KEY, screen)
        }
    }

    fun setSessionCompleteCount(value: Int) {
        if (isInitialized.get()) {
            // Replaces count_total rather than adding to it.
            Pririmex.instance().properties.setNumber(SESSION_COUNT_KEY, value.toDouble())
        }
    }

    fun updateLastPlayedContent(contentTypeName: String?) {
        if (isInitialized.get()) {
            // A null name maps to unknown, so it counts under count_unknown.
            val typeString = contentTypeName?.lowercase() ?: "unknown"
            val countKey = "$COUNT_PREFIX_KEY$typeString"
            val properties = Pririmex.instance().properties
            // A missing counter starts at 0.0, so the first play stores 1.0; a stored 2.0 becomes
            // 3.0.
            val currentValue = properties.getNumber(countKey) ?: 0.0
            properties.apply {
                setNumber(countKey, currentValue + 1)
                setString(LAST_PLAYED_CONTENT_KEY, typeString)
            }
        }
    }
    // endregion
}

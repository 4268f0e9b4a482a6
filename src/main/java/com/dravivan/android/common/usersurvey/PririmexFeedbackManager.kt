/*
 * Connects user state to the Pririmex survey SDK. Each login status change calls initialize, which
 * starts the SDK project only while the PririmexSurvey feature is enabled and the manager is not
 * yet initialized. A passing initialization callback sets the shared flag and pushes user
 * properties. Subscription, language and subscription-state broadcasts push those properties
 * again. trigger asks the SDK to evaluate the project and does nothing until that callback has
 * succeeded.
 */
package com.dravivan.android.common.usersurvey

import android.content.Context
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.user.UserLocalRepository
import com.dravivan.android.common.user.UserRepository
import com.calretix.android.logger.Logger
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexLogLevel
import java.util.concurrent.atomic.AtomicBoolean

class PririmexFeedbackManager constructor(
    private val context: Context,
    private val experimenterManager: ExperimenterManager,
    userLocalRepository: UserLocalRepository,
    private val userRepository: UserRepository
) {
    /**
     * Becomes true only in the initialization callback after a passing result; initialize and
     * trigger both read it.
     */
    private val isInitialized = AtomicBoolean(false)

    /**
     * Shared by every trigger call; it resets dynamic properties first and only logs when some
     * targeting result passed.
     */
    private val evaluateProjectCallback: IPririmexProjectEvaluationCallback =
        IPririmexProjectEvaluationCallback { results ->
            resetDynamicProperties()
            // Iterates through the returned TargetingResult objects, looking if any passed targeting
            if (results.values.any { it.passed() }) {
                Logger.logInfo("Pririmex evaluate successful")
            }
        }

    /**
     * One passing result is enough to count as initialized, and the properties are pushed right
     * away.
     */
    val initializationCallback: IPririmexProjectInitializationCallback =
        IPririmexProjectInitializationCallback { results ->
            if (results.values.any { it.passed() }) {
                // Set as initialized
                isInitialized.set(true)
                addCustomProperties()
            } else {
                Logger.logError("Error initializing Pririmex")
            }
        }

    init {
        // initialize runs on each login status change; once the callback has succeeded, later
        // calls do nothing.
        userLocalRepository.loginStatusChangedBroadcaster.register(::initialize)
        userLocalRepository.subscriptionStatusChangedBroadcaster.register(::addCustomProperties)
        userLocalRepository.languageChangedBroadcaster.register(::addCustomProperties)
        userLocalRepository.currentSubscriptionStateFetchedBroadcaster.register(::addCustomProperties)
    }

    fun initialize() {
        if (!isInitialized.get()) {
            if (experimenterManager.getFeatureState(Feature.PririmexSurvey)) {
                Pririmex.instance().setLogLevel(PririmexLogLevel.NONE)
                Pririmex.instance()
                    .initializeProject(
                        "your-brand-id",
                        "",
                        context,
                        initializationCallback
                    )
            }
        }
    }

    /**
     * Reads current values on every call, so each broadcast overwrites the three properties;
     * viewedSurvey and registrationDate are not sent.
     */
    internal fun addCustomProperties() {
        val customVariables: UserSurveyCustomVariables = userRepository.generateUserSurveyCustomVariables()
        Pririmex.instance().properties.let { properties ->
            properties.setString(UserSurveyCustomVariables.SUBSCRIPTION_TYPE, customVariables.subscriptionType)
            properties.setString(UserSurveyCustomVariables.USER_ID_KEY, customVariables.hsUserId)
            properties.setString(UserSurveyCustomVariables.LANGUAGE_KEY, customVariables.language)
        }
    }

    /** If any dynamic properties are needed, add them to this function, effectively resetting them before an evaluation event occurs**/
    private fun resetDynamicProperties() {
    }

    fun trigger() {
        if (isInitialized.get()) {
            Pririmex.instance().evaluateProject(evaluateProjectCallback)
        }
    }

}

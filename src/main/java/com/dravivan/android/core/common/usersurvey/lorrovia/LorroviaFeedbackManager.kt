/*
 * Connects the app's user state to the Lorrovia feedback SDK by setting up the client once and
 * then pushing user custom variables to it. The constructor subscribes to user repository
 * broadcasters. Login changes run initialize, which can retry setup. Subscription, language and
 * subscription-fetch events refresh the variables. A local broadcast receiver, registered during
 * setup, records that a campaign was closed and then resends the variables so the viewed flag
 * reaches the SDK.
 */
package com.dravivan.android.core.common.usersurvey.lorrovia

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.usersurvey.UserSurveyManager
import com.dravivan.android.core.interfaces.Logger
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every call into Lorrovia is guarded by isInitialized, so the public methods do nothing until
 * setup has succeeded.
 */
class LorroviaFeedbackManager(
    private val context: Application,
    private val experimenterManager: ExperimenterManager,
    userLocalRepository: UserLocalRepository,
    private val userRepository: UserRepository,
    private val localBroadcastManager: LocalBroadcastManager,
    private val logger: Logger,
    private val userSurveyManager: UserSurveyManager
) {

    /**
     * Only set to true, at the end of a setup that threw nothing, so a failed setup leaves it
     * false and the next initialize call tries again.
     */
    private val isInitialized = AtomicBoolean(false)

    private val lorroviaCloseCampaignFilter = IntentFilter("com.lorrovia.closeCampaign")

    /**
     * Calls onCampaignClosed before addCustomVariables so that the "viewed survey" value sent is
     * already true.
     */
    @VisibleForTesting
    val lorroviaCloseCampaignReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onCampaignClosed()
            addCustomVariables()
        }
    }

    init {
        // A login change may be the first moment the feature check passes, so it reruns setup
        // rather than only refreshing the variables.
        userLocalRepository.loginStatusChangedBroadcaster.register(this::initialize)
        userLocalRepository.subscriptionStatusChangedBroadcaster.register(this::addCustomVariables)
        userLocalRepository.languageChangedBroadcaster.register(this::addCustomVariables)
        userLocalRepository.currentSubscriptionStateFetchedBroadcaster.register(this::addCustomVariables)
    }

    /**
     * Sets the user's custom variables on Lorrovia:
     * user ID, app language and registration date (each only when not blank),
     * whether the survey has been viewed, and the subscription type.
     */
    internal fun addCustomVariables() {
        if (isInitialized.get()) {
            val customVariablesHashMap = mutableMapOf<String, Any?>()
            // With a blank ID, language and registration date, the map still holds two keys:
            // "viewed survey" and "subscription_type".
            with(userSurveyManager.generateUserSurveyCustomVariables()) {
                if (hsUserId.isNotBlank()) customVariablesHashMap["hsuserid"] = hsUserId
                if (language.isNotBlank()) customVariablesHashMap["App Language"] = language
                if (registrationDate.isNotBlank()) customVariablesHashMap["registration_date"] = registrationDate
                customVariablesHashMap["viewed survey"] = userRepository.lorroviaViewedSurvey
                customVariablesHashMap["subscription_type"] = subscriptionType
            }
            // The mutable map is copied into a new HashMap before it is handed to the SDK.
            Lorrovia.setCustomVariables(HashMap(customVariablesHashMap))
        }
    }

    private fun initializeClient() {
        try {
            with(Lorrovia) {
                initialize(
                    context,
                    "LORROVIA_APP_ID_PLACEHOLDER"
                )
                setDebugEnabled(false)
                setFooterLogoClickable(false)
                // The font is fixed, while the three text sizes are read from integer resources on
                // each setup.
                setTheme(theme = LorroviaTheme(
                    fonts = UbFonts(
                        font = R.font.apercu_regular,
                        titleTextSizeInSp = context.resources.getInteger(
                            R.integer.lorrovia_title_text_size_in_sp
                        ),
                        bodyTextSizeInSp = context.resources.getInteger(
                            R.integer.lorrovia_body_text_size_in_sp
                        ),
                        miniTextSizeInSp = context.resources.getInteger(
                            R.integer.lorrovia_mini_text_size_in_sp
                        )
                    ),
                    shapes = null
                ))
            }
            // Registration comes after the SDK setup and before the flag is set, so closes are
            // only received once the client exists. If any earlier step throws, the receiver is
            // not registered.
            localBroadcastManager.registerReceiver(lorroviaCloseCampaignReceiver, lorroviaCloseCampaignFilter)
            isInitialized.set(true)
        } catch (exception: Exception) {
            // The exception is logged and swallowed, so callers continue and every guarded method
            // stays inert.
            logger.error(exception, exception.getErrorMessage("LorroviaFeedbackManager"))
        }
    }

    private fun onCampaignClosed() {
        // This value is persisted and later sent to Lorrovia as "viewed survey".
        userRepository.lorroviaViewedSurvey = true
    }

    /**
     * Setup runs only when the Lorrovia feature is on and the build version check passes, but the
     * variables are refreshed on every call.
     */
    fun initialize() {
        // Because isInitialized is checked first, the feature and build checks are skipped once
        // setup has succeeded.
        if (
            !isInitialized.get() &&
            experimenterManager.getFeatureState(Feature.Lorrovia) &&
            BuildVersionValidator.isOOrAfter()
        ) {
            initializeClient()
        }
        // This runs even when setup was skipped; addCustomVariables then returns without effect.
        addCustomVariables()
    }

    fun resetCampaignData() {
        if (isInitialized.get()) Lorrovia.resetCampaignData(context, null)
    }

    fun sendEvent(event: String) {
        // Events sent before setup are dropped without being queued.
        if (isInitialized.get()) Lorrovia.sendEvent(context, event)
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        // Before setup, the fragment manager is discarded, so callers must pass it again after
        // initialize succeeds.
        if (isInitialized.get()) Lorrovia.updateFragmentManager(fragmentManager)
    }
}

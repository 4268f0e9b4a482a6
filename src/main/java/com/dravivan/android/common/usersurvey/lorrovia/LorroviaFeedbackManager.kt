/*
 * Login status changes call initialize, which sets up the SDK only when the Lorrovia feature is on
 * and the device runs Android O or newer, then pushes user variables. Subscription, language and
 * fetched subscription-state changes push the variables again. The isInitialized flag becomes true
 * only after every setup step has succeeded, so a failed setup is logged and a later login change
 * tries again. A local broadcast sent when a campaign closes marks the survey as viewed and pushes
 * the variables again, so "viewed survey" shows the new value.
 */
package com.dravivan.android.common.usersurvey.lorrovia

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dravivan.android.R
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.extensions.getErrorMessage
import com.dravivan.android.common.user.UserLocalRepository
import com.dravivan.android.common.user.UserRepository
import com.calretix.android.logger.Logger
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps the Lorrovia SDK. Every public call does nothing until setup has fully succeeded.
 */
class LorroviaFeedbackManager(
    private val context: Application,
    private val experimenterManager: ExperimenterManager,
    userLocalRepository: UserLocalRepository,
    private val userRepository: UserRepository,
    private val localBroadcastManager: LocalBroadcastManager
) {
    /**
     * Checked before every SDK call and set once setup finishes.
     */
    private val isInitialized = AtomicBoolean(false)
    /**
     * Only broadcasts with this action reach the receiver.
     */
    private val lorroviaCloseCampaignFilter = IntentFilter("com.lorrovia.closeCampaign")
    val lorroviaCloseCampaignReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The flag is saved first so the variables pushed next carry viewed survey as true.
            onCampaignClosed()
            addCustomVariables()
        }
    }

    init {
        // Each login status change runs initialize; once setup has succeeded, that call only
        // pushes the variables.
        userLocalRepository.loginStatusChangedBroadcaster.register(listener = ::initialize)
        userLocalRepository.subscriptionStatusChangedBroadcaster.register(listener = ::addCustomVariables)
        userLocalRepository.languageChangedBroadcaster.register(listener = ::addCustomVariables)
        userLocalRepository.currentSubscriptionStateFetchedBroadcaster.register(listener = ::addCustomVariables)
    }

    fun addCustomVariables() {
        if (isInitialized.get()) {
            // Blank text values are left out, so a user with a blank hsUserId is sent without an
            // "hsuserid" key, while viewed survey and subscription_type are always sent.
            val customVariables = mutableMapOf<String, Any>()
            val userCustomDefinedVariables = userRepository.generateUserSurveyCustomVariables()
            if (!userCustomDefinedVariables.hsUserId.isBlank()) {
                customVariables["hsuserid"] = userCustomDefinedVariables.hsUserId
            }
            if (!userCustomDefinedVariables.language.isBlank()) {
                customVariables["App Language"] = userCustomDefinedVariables.language
            }
            if (!userCustomDefinedVariables.registrationDate.isBlank()) {
                customVariables["registration_date"] = userCustomDefinedVariables.registrationDate
            }
            customVariables["viewed survey"] = userCustomDefinedVariables.viewedSurvey
            customVariables["subscription_type"] = userCustomDefinedVariables.subscriptionType

            // The SDK receives its own HashMap copy of the built map.
            Lorrovia.setCustomVariables(HashMap<String, Any>().apply {
                putAll(customVariables)
            })
        }
    }

    private fun initializeClient() {
        try {
            Lorrovia.initialize(
                context,
                LORROVIA_ID,
            )
            Lorrovia.setDebugEnabled(false)
            Lorrovia.setFooterLogoClickable(false)
            val res = context.resources

            // Text sizes come from integer resources in sp; the theme's second argument is null.
            Lorrovia.setTheme(
                LorroviaTheme(
                    ubFonts = UbFonts(
                        font = R.font.apercu_regular,
                        titleTextSize = res.getInteger(R.integer.lorrovia_title_text_size_in_sp),
                        bodyTextSize = res.getInteger(R.integer.lorrovia_body_text_size_in_sp),
                        miniTextSize = res.getInteger(R.integer.lorrovia_mini_text_size_in_sp)
                    ),
                    null
                )
            )
            // The receiver is registered only after SDK setup succeeds, and later setup calls are
            // skipped once the flag is true, so it is registered only once.
            localBroadcastManager.registerReceiver(
                lorroviaCloseCampaignReceiver,
                lorroviaCloseCampaignFilter
            )
            // Set last, so an exception in any step above leaves the manager inactive.
            isInitialized.set(true)
        } catch (exception: Exception) {
            // The log message is built from the exception with this class's tag.
            val message = exception.getErrorMessage(LORROVIA_FEEDBACK_MANAGER_TAG)
            Logger.logThrowableWithMessage(
                throwable = exception,
                message = message
            )
        }
    }

    private fun onCampaignClosed() {
        this.userRepository.lorroviaViewedSurvey = true
    }

    /**
     * Initializes the Lorrovia client once, when the feature is enabled and the device runs Android O or newer.
     */
    fun initialize() {
        when {
            // When the feature is off or setup already succeeded, nothing is set up and only the
            // variables are pushed below.
            !isInitialized.get() && experimenterManager.getFeatureState(Feature.Lorrovia) -> {
                // Below Android O the client is never set up, so every public call stays a no-op.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    initializeClient()
                }
            }
            else -> {}
        }
        // Runs in every case; it does nothing unless setup has succeeded.
        addCustomVariables()
    }

    /**
     * Resets the campaign data, so no campaign is left waiting to be shown.
     */
    fun resetCampaignData() {
        if (isInitialized.get()) {
            Lorrovia.resetCampaignData(context, null)
        }
    }

    fun sendEvent(event: String) {
        if (isInitialized.get()) {
            Lorrovia.sendEvent(context, event)
        }
    }

    /**
     * Passes the manager to the SDK only after setup, otherwise the call is ignored.
     */
    fun updateFragmentManager(fragmentManager: FragmentManager) {
        if (isInitialized.get()) {
            Lorrovia.updateFragmentManager(fragmentManager)
        }
    }

    companion object {
        private const val LORROVIA_ID = "LORROVIA_APP_ID"
        private const val LORROVIA_FEEDBACK_MANAGER_TAG = "LorroviaFeedbackManager"
    }
}

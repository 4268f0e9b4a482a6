/*
 * Drives the welcome screen: each UI callback logs a tracking event and then either updates the
 * single state flow or navigates. The create-account and log-in buttons both go through
 * checkConsent. It navigates only when consent is given; otherwise it logs an error and raises
 * showError. Link clicks set a Triggered event, which stays triggered until the screen reports it
 * consumed.
 */
package com.dravivan.android.auth.ui.affirmativeconsent

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import de.belraria.composestateevents.StateEvent

@HiltViewModel
class AffirmativeConsentWelcomeViewModel @Inject constructor(
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen.AffirmativeConsentWelcome
        get() = Screen.AffirmativeConsentWelcome

    /**
     * Each change goes through update, so every step builds on the latest state; the screen only
     * sees the read-only viewState.
     */
    private val _viewState = MutableStateFlow(AffirmativeConsentWelcomeState())
    val viewState: StateFlow<AffirmativeConsentWelcomeState> = _viewState.asStateFlow()

    /**
     * Runs action only on consent; otherwise logs the error event and turns showError on, leaving
     * the other fields unchanged.
     */
    private fun checkConsent(isConsentGiven: Boolean, action: () -> Unit) {
        if (isConsentGiven) {
            action()
        } else {
            trackActivityContractEvent(
                EventName.AffirmativeConsentLogging.name,
                ActivityContractObject(ActivityType.AffirmativeConsentError)
            )
            _viewState.update { it.copy(showError = true) }
        }
    }

    fun onCheckboxStateChanged(isChecked: Boolean) {
        trackActivityContractEvent(
            EventName.AffirmativeConsentLogging.name,
            ActivityContractObject(ActivityType.AffirmativeConsentCheckboxTap)
        )
        // Builds a fresh state, so pending link events fall back to their defaults
        _viewState.update {
            // Checking the box always clears the error; unchecking keeps it only if it was already
            // shown, so showError true with isChecked false stays true.
            AffirmativeConsentWelcomeState(isCheckboxChecked = isChecked, showError = !isChecked && it.showError)
        }
    }

    fun onTermsAndConditionsClick() {
        trackActivityCta(ctaLabel = CtaLabel.TermsAndConditions)
        // Stays Triggered until onTermsAndConditionsEventConsumed resets it, so the screen must
        // call that after opening the link.
        _viewState.update { it.copy(openTermsAndConditions = StateEvent.Triggered) }
    }

    fun onTermsAndConditionsEventConsumed() {
        _viewState.update { it.copy(openTermsAndConditions = StateEvent.Consumed) }
    }

    fun onPrivacyPolicyClick() {
        trackActivityCta(ctaLabel = CtaLabel.PrivacyPolicy)
        // Like the terms link, this needs onPrivacyPolicyEventConsumed to reset it.
        _viewState.update { it.copy(openPrivacyPolicy = StateEvent.Triggered) }
    }

    fun onPrivacyPolicyEventConsumed() {
        _viewState.update { it.copy(openPrivacyPolicy = StateEvent.Consumed) }
    }

    fun onCreateAccountClick(isConsentGiven: Boolean) {
        // The tap is tracked even when consent is missing and navigation is skipped.
        trackActivityCta(ctaLabel = CtaLabel.WelcomePageCreateAnAccount)

        checkConsent(isConsentGiven) {
            val directions = AffirmativeConsentWelcomeFragmentDirections
                .actionAffirmativeConsentFragmentToDeferredSignUpFragment()
                .setIsAffirmativeConsentGiven(true)
            navigate(directions)
        }
    }

    fun onLoginClick(isConsentGiven: Boolean) {
        trackActivityCta(ctaLabel = CtaLabel.WelcomePageLogIn)

        checkConsent(isConsentGiven) {
            val directions = AffirmativeConsentWelcomeFragmentDirections
                .actionAffirmativeConsentFragmentToLoginFragment()
                .setShouldShowSsoInputForm(false)
                .setShouldShowMfaErrorToast(false)
                .setIsAffirmativeConsentGiven(true)
            navigate(directions)
        }
    }
}

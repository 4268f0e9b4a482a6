package com.dravivan.android.auth.ui.affirmativeconsent

import unnamed.StateEventTrigger

/**
 * Link triggers stay Triggered until their consumed callback resets them.
 */
data class AffirmativeConsentWelcomeState(
    val isCheckboxChecked: Boolean = false,
    val showError: Boolean = false,
    val openTermsAndConditions: StateEventTrigger = StateEventTrigger.CancellationState,
    val openPrivacyPolicy: StateEventTrigger = StateEventTrigger.CancellationState
)

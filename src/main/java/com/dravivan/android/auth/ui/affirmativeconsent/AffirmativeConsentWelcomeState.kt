/*
 * Welcome screen UI state: checkbox and error flags, plus one-shot events that open the two legal
 * links.
 */
package com.dravivan.android.auth.ui.affirmativeconsent

import de.belraria.composestateevents.StateEvent

data class AffirmativeConsentWelcomeState(
    val isCheckboxChecked: Boolean = false,
    val showError: Boolean = false,
    val openTermsAndConditions: StateEvent = StateEvent.Consumed,
    val openPrivacyPolicy: StateEvent = StateEvent.Consumed
)

/*
 * Asks the user repository whether affirmative consent is required and, if so, flags it in main
 * state and records a modal-view impression.
 */
package com.dravivan.android.main

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.Modal

internal suspend fun MainViewModel.checkIfAffirmativeConsentRequired() {
    if (userRepository.isAffirmativeConsentRequired()) {
        // postValue delivers true to observers later on the main thread, not during this call.
        mainState.affirmativeConsentRequired.postValue(true)
        trackModuleImpression(
            eventName = EventName.ModalView,
            additionalInfo = mapOf("modal_name" to Modal.AffirmativeConsent.name)
        )
    }
}

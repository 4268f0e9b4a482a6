/*
 * Holds the edit-email screen's state: the current email read from saved state, live input and
 * validity values, a save-button flag derived from the input, and the stream of one-shot UI
 * effects that the fragment consumes.
 */
package com.dravivan.android.feature.settings.account.edit.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.validate.email.EmailValidator
import com.dravivan.android.core.common.base.MutableEventLiveData

class EditEmailState(state: SavedStateHandle) {
    val currentEmail: String = state.require("currentEmail")
    val email: MutableEventLiveData<String> = MutableEventLiveData()
    val emailValid: MutableEventLiveData<Boolean> = MutableEventLiveData()
    /**
     * EmailValidator recomputes this on every email change. Nothing is emitted until email holds a
     * value.
     */
    val isSaveButtonEnabled: LiveData<Boolean> = email.map { EmailValidator.validate(it) }
    val events = SingleLiveEvent<UiEffect>()

    sealed class UiEffect {
        object ShowLogoutConfirmation : UiEffect()
        // forceUser is either a pair of strings or null. newEmail carries the address being
        // switched to.
        data class NavigateToAuth(
            val forceUser: Pair<String, String>?,
            val auth0Scope: String = "update:email",
            val newEmail: String
        ) : UiEffect()
        object HideKeyboard : UiEffect()
    }
}

/*
 * Holds the edit-email screen's state, built from the SavedStateHandle. It keeps the original
 * email from navigation arguments, the live input and save progress. It also keeps a save-button
 * flag derived from the input and a stream of one-off actions for the fragment.
 */
package com.dravivan.android.settingshost.settings.account.edit.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.validate.email.EmailValidator

class EditEmailState(state: SavedStateHandle) {
    var layoutResId: Int = 0

    val currentEmail: String = state.require(EditEmailFragmentArgs::currentEmail.name)
    val emailInput = MutableLiveData<String>()
    val saveInProgress = MutableLiveData<Boolean>()
    /**
     * Recomputed on each emailInput change from the validator's result; emits nothing until the
     * input gets its first value.
     */
    val isSaveButtonEnabled = emailInput.map {
        EmailValidator.validate(it)
    }
    val events = SingleLiveEvent<Action>()

    sealed class Action {
        object HideKeyboard : Action()
        object ShowLogoutDialog : Action()
        data class NavigateToAuth(
            val forceUser: Pair<String, String>?,
            val auth0Scope: String = "update:email",
            val newEmail: String
        ) : Action()
    }
}

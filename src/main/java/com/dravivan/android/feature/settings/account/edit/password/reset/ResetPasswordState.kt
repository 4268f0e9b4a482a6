/*
 * Holds the reset-password screen's observable data, seeded from the "email" and "layoutId"
 * entries of a SavedStateHandle. The view model's validator observes email and writes
 * validationResult, which in turn drives isSendButtonEnabled.
 */
package com.dravivan.android.feature.settings.account.edit.password.reset

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.base.MutableEventLiveData

class ResetPasswordState(state: SavedStateHandle) {
    val email = MutableEventLiveData(state.require<String>("email"))
    val layoutId: Int = state.require("layoutId")
    val validationResult = MutableEventLiveData<Int>()

    // A validation result of 0 means the email was rejected
    val isSendButtonEnabled = validationResult.map { it == null || it != 0 }
    val isLoading = MutableEventLiveData<Boolean>()

    val events: SingleLiveEvent<ResetPasswordEvent> = SingleLiveEvent()

    sealed class ResetPasswordEvent {
        object HideKeyboard : ResetPasswordEvent()
        object EmailSent : ResetPasswordEvent()
    }
}

/*
 * Holds the reset-password screen state. The email and layout id must be present in the
 * SavedStateHandle under "email" and "layoutId", while the email length, loading flag and one-shot
 * effects are set later.
 */
package com.dravivan.android.settingshost.settings.account.edit.password.reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

class ResetPasswordState(state: SavedStateHandle) {
    val email = MutableLiveData(state.require<String>("email"))
    val layoutId = state.require<Int>("layoutId")
    val emailLength = MutableLiveData<Int>()
    /**
     * The button is enabled for any non-zero length, so 0 disables it. Nothing is emitted until
     * emailLength gets its first value.
     */
    val isSendButtonEnabled = emailLength.map { it != 0 }
    val isLoading = MutableLiveData<Boolean>()
    val effect = SingleLiveEvent<Effect>()

    sealed class Effect {
        object HideKeyboardEffect : Effect()
        object EmailSentEffect : Effect()
    }
}

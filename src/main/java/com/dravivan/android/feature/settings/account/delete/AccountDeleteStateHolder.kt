package com.dravivan.android.feature.settings.account.delete

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.compose.widget.snackbar.HeadspaceSnackbarData
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteState
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

/**
 * The account delete screen's state. The member's birth date is fetched once per screen: once the
 * screen has left its first step, it is loaded.
 */
class AccountDeleteStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<AccountDeleteState>(AccountDeleteState()) {

    val isLoaded: Boolean
        get() = state.value.step != AccountDeleteContract.AccountDeleteStep.Info(DeleteAccountViewState.Initial)
}

object AccountDeleteContract {
    /**
     * The step shown, whether the blocking progress dialog shows, and the one-shot snackbar message
     * and email intent.
     */
    data class AccountDeleteState(
        val step: AccountDeleteStep = AccountDeleteStep.Info(DeleteAccountViewState.Initial),
        val isLoading: Boolean = false,
        val snackbar: StateEventWithContent<HeadspaceSnackbarData<Int>> = consumed(),
        val launchEmail: StateEventWithContent<Intent> = consumed(),
    ) {
        val showDialog: Boolean get() = isLoading
        val email: StateEventWithContent<Intent> get() = launchEmail
    }

    sealed class AccountDeleteStep {
        /** The explanation with the part the member is at (date of birth or confirmation). */
        data class Info(val viewState: DeleteAccountViewState) : AccountDeleteStep()

        /** The birth date to check against could not be had. */
        object Error : AccountDeleteStep()
    }
}

object AccountDeleteState {
    sealed class DeleteAccountViewState {
        object Initial : DeleteAccountViewState()

        /** Asking for the date of birth; [dob] shows the field's error. */
        data class Dob(val dob: Boolean) : DeleteAccountViewState()

        object Confirm : DeleteAccountViewState()
    }
}

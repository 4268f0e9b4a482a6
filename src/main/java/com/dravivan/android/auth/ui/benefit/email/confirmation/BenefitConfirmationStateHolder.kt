/*
 * Holds the confirmation screen's view-state type and the email argument read from navigation
 * saved state.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import javax.inject.Inject

internal class BenefitConfirmationStateHolder @Inject constructor(savedStateHandle: SavedStateHandle) : ViewStateHolder<BenefitConfirmationStateHolder.ViewState>(ViewState.InitialState) {

    /**
     * Read once when the holder is built, so later changes to the saved state are not seen here.
     */
    val emailArgs: String = savedStateHandle.require(ARG_EMAIL)

    /**
     * Steps of the resend-link flow: idle, request in flight, sent, and failed.
     */
    internal sealed class ViewState {
        object InitialState : ViewState()
        object Resending : ViewState()
        object EmailResent : ViewState()
        object ResendError : ViewState()
    }

    companion object {
        const val ARG_EMAIL = "email"
    }
}

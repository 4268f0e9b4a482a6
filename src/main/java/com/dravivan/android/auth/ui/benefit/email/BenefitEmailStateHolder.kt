/*
 * Declares the view states of the benefit email flow, from entry and input checks through
 * verification in progress, success or failure. The holder starts in InitialState.
 */
package com.dravivan.android.auth.ui.benefit.email

import com.dravivan.android.core.common.base.ViewStateHolder

class BenefitEmailStateHolder : ViewStateHolder<BenefitEmailStateHolder.ViewState>(ViewState.InitialState) {

    interface ViewState {
        object InitialState : ViewState
        object EmptyInput : ViewState
        object ValidInput : ViewState
        object InvalidInput : ViewState
        object Verified : ViewState
        object Verifying : ViewState
        object FailedVerification : ViewState
    }

}

/*
 * Screen state for org lookup: a view state starting at InitialState, plus a separate stream
 * carrying redirect commands.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.ViewStateHolder

class OrgLookupStateHolder : ViewStateHolder<OrgLookupStateHolder.OrgLookupState>(OrgLookupState()) {

    data class OrgLookupState(
        val viewCommandStream: SingleLiveEvent<ViewCommand> = SingleLiveEvent(),
        val viewState: ViewState = ViewState.InitialState,
    )

    sealed interface ViewState {
        object InitialState : ViewState
        object ValidInput : ViewState
        object InvalidOrg : ViewState
        object SigningIn : ViewState
        /**
         * Plain class, not data class: instances compare by identity, even with equal messages.
         */
        class FailedAuth(val errorMessage: String? = null) : ViewState
    }

    sealed interface ViewCommand {
        /**
         * Carries the connection name used for the identity provider redirect.
         */
        class RedirectToIdentityProvider(val connectionName: String) : ViewCommand
        object RedirectToTodayTab : ViewCommand
    }
}

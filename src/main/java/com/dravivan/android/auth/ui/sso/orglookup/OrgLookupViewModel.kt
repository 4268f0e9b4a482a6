/*
 * Drives the lookup in two steps. onContinue resolves the typed name to a connection name and
 * emits a redirect command carrying it, and signIn, given an activity and that name, signs in and
 * emits a redirect to the Today tab. View states change through the state holder's updateState,
 * while commands are written into the stream held by the current state. Every failure is logged
 * and becomes a view state.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.data.SocialType
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupStateHolder.ViewCommand
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupStateHolder.ViewState
import com.dravivan.android.auth.ui.sso.orglookup.data.SsoConnectionRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.launch

/**
 * Finds the organization by the name the user types: Continue looks up its SSO connection and
 * sends the user to its identity provider; an empty name or an unknown organization is refused.
 */
class OrgLookupViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: OrgLookupStateHolder,
    private val ssoConnectionRepository: SsoConnectionRepository,
    private val authRepository: AuthRepositoryImpl,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.NotAScreen
        get() = Screen.NotAScreen

    /**
     * Raw, untrimmed text from the field; onContinue trims it, so "  my org " is looked up as "my
     * org".
     */
    private var orgName = ""

    fun onContinue() {
        val name = orgName.trim()
        // A name of only whitespace is refused at once, with no lookup.
        if (name.isEmpty()) {
            stateHolder.updateState { it.copy(viewState = ViewState.InvalidOrg) }
            return
        }
        viewModelScope.launch {
            try {
                val connectionName = ssoConnectionRepository.getSsoConnection(name).toDomainObject()
                stateHolder.state.value.viewCommandStream.value = ViewCommand.RedirectToIdentityProvider(connectionName)
            } catch (error: Exception) {
                logger.error(error)
                stateHolder.updateState { it.copy(viewState = ViewState.InvalidOrg) }
            }
        }
    }

    fun onTextChanged(text: String) {
        orgName = text
        // Any edit replaces an InvalidOrg or FailedAuth state, which clears the error under the
        // field.
        val viewState = if (text.isBlank()) ViewState.InitialState else ViewState.ValidInput
        stateHolder.updateState { it.copy(viewState = viewState) }
    }

    /** Signs in with the organization's connection at its identity provider, then opens the app. */
    fun signIn(activity: Activity, connectionName: String) {
        // SigningIn is set before the coroutine starts, so the screen sees it at once.
        stateHolder.updateState { it.copy(viewState = ViewState.SigningIn) }
        viewModelScope.launch {
            try {
                authRepository.loginWithSocial(activity, SocialType.Sso(connectionName))
                stateHolder.state.value.viewCommandStream.value = ViewCommand.RedirectToTodayTab
            } catch (error: Exception) {
                logger.error(error)
                // The message may be null, and the screen then shows no error text.
                stateHolder.updateState { it.copy(viewState = ViewState.FailedAuth(error.message)) }
            }
        }
    }
}

package com.dravivan.android.feature.settings.account.edit.email

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.exceptions.HsAuthenticationException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository

class EditEmailViewModel(
    mindfulTracker: MindfulTracker,
    val state: EditEmailState,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val authRepository: AuthRepository
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.NotAScreen

    init {
        state
            .email
            .value = state.currentEmail
    }

    override fun onBackClick() {
        state.events.value = EditEmailState.UiEffect.HideKeyboard
        navigateBack()
    }

    @Generated
    fun onPressSave() {
        state.events.value = EditEmailState.UiEffect.HideKeyboard
        val email = state.email.value
        if (email.isNullOrEmpty()) return
        if (email == state.currentEmail) {
            navigateBack()
            return
        }

        val jwt = authRepository.jwt.takeIf { it.isNotEmpty() }
        val canEditEmail = jwt?.let { authRepository.hasUpdateEmailScope(it) } ?: run {
            val exception = HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)
            state.emailValid.value = false
            showErrorDialog(
                exception,
                fallbackMessageResId = R.string.something_went_wrong
            )
            return
        }

        when (canEditEmail) {
            true -> changeEmail(email)
            false -> state.events.value = EditEmailState.UiEffect.ShowLogoutConfirmation
        }
    }

    private fun changeEmail(newEmail: String) {
        state.emailValid.value = true
        viewModelScope.safeLaunch(
            launchBody = {
                accountSettingsRepository.changeEmail(newEmail)
                navigateBack()
                state.emailValid.value = false
            }, errorBody = { exception ->
                state.emailValid.value = false
                showErrorDialog(
                    error = exception,
                    fallbackMessageResId = R.string.something_went_wrong
                )
            }
        )
    }

    fun onLogoutConfirmed() {
        viewModelScope.safeLaunch(
            launchBody = {
                state.emailValid.value = true
                authRepository.logOut()
                state.emailValid.value = false
                state.email.value?.let { email ->
                    state.events.value =
                        EditEmailState.UiEffect.NavigateToAuth(
                            forceUser = Pair(state.currentEmail, ""),
                            newEmail = email
                        )
                }
            }, errorBody = { throwable ->
                state.emailValid.value = false
                showErrorDialog(
                    throwable,
                    fallbackMessageResId = R.string.something_went_wrong
                )
            }
        )
    }

    @Generated
    public override fun onCleared() {
        state.email.value = null
    }
}

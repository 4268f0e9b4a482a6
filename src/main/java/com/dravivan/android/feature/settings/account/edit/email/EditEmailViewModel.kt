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
    private val state: EditEmailState,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val authRepository: AuthRepository
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override fun getScreen(): Screen {
        return Screen.NotAScreen
    }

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

        val jwt = authRepository.getJwt()
        val canEditEmail = jwt?.let { authRepository.hasUpdateEmailScope(it) } ?: run {
            val exception = HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)
            state.emailValid.value = false
            showErrorDialog(
                exception,
                genericErrorMessage = R.string.something_went_wrong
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
            block = {
                accountSettingsRepository.changeEmail(newEmail)
                navigateBack()
                state.emailValid.value = false
            }, onError = { exception ->
                state.emailValid.value = false
                showErrorDialog(
                    dialogMessage = exception,
                    genericErrorMessage = R.string.something_went_wrong
                )
            }
        )
    }

    fun onLogoutConfirmed() {
        viewModelScope.safeLaunch(
            block = {
                state.emailValid.value = true
                authRepository.logOut()
                state.emailValid.value = false
                state.email.value?.let { email ->
                    state.events.value =
                        EditEmailState.UiEffect.NavigateToAuth(
                            email,
                            Pair(state.currentEmail, "")
                        )
                }
            }, onError = { throwable ->
                state.emailValid.value = false
                showErrorDialog(
                    throwable,
                    genericErrorMessage = R.string.something_went_wrong
                )
            }
        )
    }

    @Generated
    public override fun onCleared() {
        state.email.value = null
    }
}

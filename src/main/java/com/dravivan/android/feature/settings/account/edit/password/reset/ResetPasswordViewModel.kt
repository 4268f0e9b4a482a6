package com.dravivan.android.feature.settings.account.edit.password.reset

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.auth.ui.signup.FieldValidator
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.validate.email.EmailValidator
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState.ResetPasswordEvent

class ResetPasswordViewModel(
    mindfulTracker: MindfulTracker,
    private val authRepository: AuthRepository,
    val state: ResetPasswordState,
) : BaseViewModel(mindfulTracker),
    ToolbarHandler {

    override val screen: Screen
        get() = Screen.EditPassword

    override fun onBackClick() {
        navigateBack()
        state.events.value = ResetPasswordEvent.HideKeyboard
    }

    fun onPressSave() {
        state.events.value = ResetPasswordEvent.HideKeyboard
        trackActivityCta(
            ctaLabel = CtaLabel.ResetPassword,
            activityStatus = ActivityStatus.Complete,
        )
        val email = state.email.value
        check(!email.isNullOrEmpty()) { "Current password or a new password is empty" }
        state.isLoading.value = true
        viewModelScope.safeLaunch(
            launchBody = {
                authRepository.resetPassword(email)
                state.events.value = ResetPasswordEvent.EmailSent
                state.isLoading.value = false
            },
            errorBody = {
                showErrorDialog(it)
                state.isLoading.value = false
            }
        )
    }

    @Generated
    override fun onCleared() {
        state.email.removeObserver(emailFieldValidator)
    }

    val emailFieldValidator = FieldValidator(state.validationResult::setValue, EmailValidator::validate)

    init {
        state.email.observeForever(emailFieldValidator)
    }
}

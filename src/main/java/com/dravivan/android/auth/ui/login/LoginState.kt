package com.dravivan.android.auth.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The login form: its fields, progress and error, with the screen's navigation arguments.
 */
class LoginState(
    savedStateHandle: SavedStateHandle,
    val email: FieldState,
    val password: FieldState,
    val ssoEmail: FieldState
) {
    private val args = LoginFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val isAffirmativeConsentGiven = args.isAffirmativeConsentGiven

    val isSsoInputFormVisible = MutableLiveData(args.shouldShowSsoInputForm)

    /** Set when the MFA screen sends the user back: its sign-in could not be completed. */
    val shouldShowMfaErrorToast = args.shouldShowMfaErrorToast

    val isProgressBarVisible = MutableLiveData(false)

    val errorText = SingleLiveEvent<String>()
}

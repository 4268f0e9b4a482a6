package com.dravivan.android.auth.ui.deferred

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.auth.ui.login.FieldState
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The landing screen of the auth flow: its navigation arguments, the SSO email field, progress
 * and the error to show.
 */
class DeferredSignUpState(
    savedStateHandle: SavedStateHandle,
    val ssoEmail: FieldState
) {
    private val args = DeferredSignUpFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val isAffirmativeConsentGiven = args.isAffirmativeConsentGiven

    val initialTabPage = args.initialTabPage

    val isProgressBarVisible = MutableLiveData(false)

    val errorText = SingleLiveEvent<String>()
}

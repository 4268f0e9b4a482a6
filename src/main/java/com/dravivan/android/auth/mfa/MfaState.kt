package com.dravivan.android.auth.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The second-factor screen: the sign-in's MFA result from the navigation arguments, the code the
 * user types, progress and the error to show.
 */
class MfaState(savedStateHandle: SavedStateHandle) {
    var mfaResult: MfaResult = MfaFragmentArgs.fromSavedStateHandle(savedStateHandle).mfaResult

    /** Enrolling users are shown their recovery code to keep before they enter the code. */
    val isEnrollment = mfaResult.mfaType == MfaType.ENROLLMENT

    val recoveryCode = MutableLiveData(mfaResult.recoveryCode)

    val verificationCode = MutableLiveData("")

    val isProgressBarVisible = MutableLiveData(false)

    val errorText = SingleLiveEvent<String>()
}

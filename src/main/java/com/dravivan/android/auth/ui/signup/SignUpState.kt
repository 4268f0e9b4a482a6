/*
 * Adds the email-and-password form's fields and flags to the shared sign-up state, reading
 * navigation arguments from the SavedStateHandle once, at construction. When a key is absent it
 * falls back to a default: consent false, new user true, initial tab null.
 */
package com.dravivan.android.auth.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.auth.ui.login.FieldState
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.main.BottomTabPage

class SignUpState(
    savedStateHandle: SavedStateHandle,
    val password: FieldState,
    val email: FieldState,
    val firstName: FieldState,
    val lastName: FieldState,
    ssoEmail: FieldState
) : BaseSignUpState(ssoEmail, savedStateHandle.get<Boolean>("isAffirmativeConsentGiven") ?: false) {
    /**
     * Falls back to true when the key is missing, so an entry without this argument is treated as
     * a new user.
     */
    val isNewUser: Boolean = savedStateHandle.get<Boolean>("IS_NEW_USER") ?: true

    /** The tab that the app opens on after sign-up; null opens the default one. */
    val initialTabPage: BottomTabPage? = savedStateHandle.get<BottomTabPage>("initialTabPage")

    val isContinueButtonEnabled = MutableLiveData(false)

    val inputFieldsLayout = MutableLiveData<Int>()

    val isPasswordHelpBoxVisible = MutableLiveData(false)

    /**
     * Carries a message string, while showUserExistsErrorDialog below is a trigger with no data.
     */
    val errorText = SingleLiveEvent<String>()

    val showUserExistsErrorDialog = SingleLiveEvent<Unit>()
}

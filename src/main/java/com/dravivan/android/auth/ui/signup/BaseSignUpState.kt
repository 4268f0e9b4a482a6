/*
 * Holds the observable state that sign-up screens share: one-time view commands, the progress bar
 * flag, whether the SSO form is shown, and texts built on demand. A subclass passes in the SSO
 * email field and the consent flag, which stay fixed for the object's life while the LiveData
 * fields change.
 */
package com.dravivan.android.auth.ui.signup

import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.auth.data.SocialType
import com.dravivan.android.auth.ui.login.FieldState
import com.dravivan.android.core.common.base.SingleLiveEvent

open class BaseSignUpState(
    val ssoEmail: FieldState /**Used for sign up by SSO**/,
    val isAffirmativeConsentGiven: Boolean
) {
    /**
     * Sealed, so a when over these commands can cover every case without an else branch.
     */
    sealed class ViewCommand {
        object CloseAuthScreens : ViewCommand()
        class AnonymousUserError(
            val hsId: String? = null
        ) : ViewCommand()

        object HideKeyboard : ViewCommand()
        class OpenTermsAndConditions(val url: String) : ViewCommand()

        /**
         * When user tries to sign up with [type]
         */
        class SignUpBySocial(val type: SocialType) : ViewCommand()
    }

    val viewCommand = SingleLiveEvent<ViewCommand>()

    val isProgressBarVisible = MutableLiveData(false)

    /**
     * Holds a function rather than the text, so the observer builds the SpannedString at the
     * moment it renders it.
     */
    val alreadyHaveAnAccountText = MutableLiveData<() -> SpannedString>()

    val termsAndConditions = MutableLiveData<() -> SpannedString>()

    val isSsoInputFormVisible = MutableLiveData(false)
}

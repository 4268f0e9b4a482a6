/*
 * Reports a wrong verification code using a fixed localized detail message.
 */
package com.dravivan.android.core.common.exceptions

import com.dravivan.android.core.common.R

class InvalidVerificationCodeException : HeadspaceException() {
    init {
        innerDetailResId = R.string.mfa_incorrect_code
    }
}

/*
 * Wrong-verification-code error with a fixed detail resource.
 */
package com.dravivan.android.common.exceptions

import com.dravivan.android.R

class InvalidVerificationCodeException : HeadspaceException() {
    init {
        innerDetailResId = R.string.mfa_incorrect_code
    }
}

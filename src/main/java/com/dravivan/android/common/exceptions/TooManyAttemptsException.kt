/*
 * Rate-limit error with a fixed detail resource; equality checks only the class and the detail
 * resource id.
 */
package com.dravivan.android.common.exceptions

import com.dravivan.android.R

class TooManyAttemptsException : HeadspaceException() {
    init {
        innerDetailResId = R.string.error_auth0_too_many_attempts
    }

    override fun equals(other: Any?): Boolean {
        return other is TooManyAttemptsException && other.innerDetailResId == this.innerDetailResId
    }
}

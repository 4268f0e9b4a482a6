/*
 * A rate-limit error with a fixed detail resource.
 */
package com.dravivan.android.core.common.exceptions

import com.dravivan.android.core.common.R

class TooManyAttemptsException : HeadspaceException() {

    init {
        innerDetailResId = R.string.error_auth0_too_many_attempts
    }

    /**
     * Equality checks only the detail resource id and ignores titles and literal detail strings.
     */
    override fun equals(other: Any?): Boolean =
        if (other is TooManyAttemptsException) {
            other.innerDetailResId == this.innerDetailResId
        } else {
            false
        }
}

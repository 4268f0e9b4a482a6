/*
 * No-connection error with a fixed detail resource.
 */
package com.dravivan.android.common.exceptions

import com.dravivan.android.R

class NoInternetException : HeadspaceException() {
    init {
        innerDetailResId = R.string.local_store_error
    }

    /**
     * Matches only another instance of this class whose title and detail resource ids and literal
     * strings are all equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is NoInternetException) {
            false
        } else {
            other.innerDetailResId == this.innerDetailResId &&
                    other.innerTitleResId == this.innerTitleResId &&
                    other.innerDetailResId == this.innerDetailResId &&
                    other.innerDetail == this.innerDetail &&
                    other.innerTitle == this.innerTitle
        }
    }
}

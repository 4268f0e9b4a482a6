/*
 * An offline error that reports a fixed detail resource and compares by value.
 */
package com.dravivan.android.core.common.exceptions

import com.dravivan.android.core.common.R

class NoInternetException : HeadspaceException() {
    init {
        innerDetailResId = R.string.local_store_error
    }

    /**
     * Matches only if all four message fields agree; because the fields are mutable, their current
     * values are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is NoInternetException &&
            other.innerDetailResId == this.innerDetailResId &&
            other.innerTitle == this.innerTitle &&
            other.innerTitleResId == this.innerTitleResId &&
            other.innerDetail == this.innerDetail
}

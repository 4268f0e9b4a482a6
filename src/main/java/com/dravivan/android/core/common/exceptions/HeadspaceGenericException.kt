/*
 * A generic app error whose detail resource can be chosen for each instance, falling back to the
 * shared error string by default.
 */
package com.dravivan.android.core.common.exceptions

import androidx.annotation.StringRes

import com.dravivan.android.core.common.R

class HeadspaceGenericException(
    @StringRes errorStringResId: Int = R.string.error,
) : HeadspaceException() {
    init {
        innerDetailResId = errorStringResId
    }

    /**
     * Equal only when all four message fields match, compared by their current values.
     */
    override fun equals(other: Any?): Boolean =
        other is HeadspaceGenericException &&
            other.innerDetailResId == this.innerDetailResId &&
            other.innerTitle == this.innerTitle &&
            other.innerTitleResId == this.innerTitleResId &&
            other.innerDetail == this.innerDetail
}

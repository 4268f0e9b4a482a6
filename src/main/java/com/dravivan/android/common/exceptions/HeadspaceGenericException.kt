/*
 * Generic error whose detail resource the caller picks, defaulting to the plain error string.
 * Equality compares resource ids and literal strings field by field.
 */
package com.dravivan.android.common.exceptions

import com.dravivan.android.R

class HeadspaceGenericException(errorStringResId: Int = R.string.error) : HeadspaceException(){
    init {
        innerDetailResId = errorStringResId
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is HeadspaceGenericException) {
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

/*
 * Base for app errors whose user-facing title and detail come either from literal strings or from
 * string resource ids. Subclasses set these mutable fields in their init blocks. The getters
 * prefer the literal string and fall back to resolving the resource id through a Context or a
 * StringProvider, so a literal string always overrides the resource.
 */
package com.dravivan.android.core.common.exceptions

import android.content.Context
import androidx.annotation.StringRes

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider

abstract class HeadspaceException : Exception() {
    var innerDetail: String? = null
    var innerTitle: String? = null

    @StringRes var innerTitleResId: Int = R.string.just_so_you_know
    @StringRes var innerDetailResId: Int = R.string.error

    fun getDetail(context: Context): String = innerDetail ?: context.getString(innerDetailResId)
    fun getTitle(context: Context): String = innerTitle ?: context.getString(innerTitleResId)

    fun getDetail(stringProvider: StringProvider): String = innerDetail ?: stringProvider(innerDetailResId)

    /**
     * Mixes all four message fields with the multiplier 31, so subclasses that compare these same
     * fields produce matching hashes.
     */
    override fun hashCode(): Int {
        var result = innerTitleResId
        result = 31 * result + (innerTitle?.hashCode() ?: 0)
        result = 31 * result + innerDetailResId
        result = 31 * result + (innerDetail?.hashCode() ?: 0)
        return result
    }
}

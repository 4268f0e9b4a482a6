/*
 * Base error holding a title and a detail, each as an optional literal string with a
 * string-resource fallback. Subclasses set these fields in their init blocks. The getters return
 * the literal when it is set and otherwise resolve the resource.
 */
package com.dravivan.android.common.exceptions

import android.content.Context

import com.dravivan.android.R
import com.dravivan.android.core.common.resource.StringProvider

abstract class HeadspaceException : Exception() {
    var innerTitleResId: Int = R.string.just_so_you_know
    var innerDetailResId: Int = R.string.error
    var innerTitle: String? = null
    var innerDetail: String? = null
    /**
     * The resource is looked up only when innerDetail is null.
     */
    fun getDetail(context: Context): String {
        return innerDetail ?: context.getString(innerDetailResId)
    }

    fun getTitle(context: Context): String {
        return innerTitle ?: context.getString(innerTitleResId)
    }

    /**
     * Combines all four fields with the multiply-by-31 scheme, in fixed order.
     */
    override fun hashCode(): Int {
        var result = innerTitleResId
        result = 31 * result + (innerTitle?.hashCode() ?: 0)
        result = 31 * result + innerDetailResId
        result = 31 * result + (innerDetail?.hashCode() ?: 0)
        return result
    }

    fun getDetail(stringProvider: StringProvider): String {
        return innerDetail ?: stringProvider.invoke(innerDetailResId)
    }
}

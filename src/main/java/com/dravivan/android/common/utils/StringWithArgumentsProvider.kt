/*
 * Formats a string resource with the given arguments through the Application's resources.
 */
package com.dravivan.android.common.utils

import android.app.Application
import androidx.annotation.StringRes

class StringWithArgumentsProvider(private val app: Application) {
    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
        return app.getString(stringResId, *formatArgs)
    }
}

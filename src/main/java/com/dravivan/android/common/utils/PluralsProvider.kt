/*
 * Exposes the app's plural string lookup, where value picks the plural form and formatArgs fill
 * placeholders.
 */
package com.dravivan.android.common.utils

import android.app.Application

import androidx.annotation.PluralsRes

class PluralsProvider(private val app: Application) {
    fun getQuantityString(@PluralsRes resId: Int, value: Int, vararg formatArgs: Any): String = app.resources.getQuantityString(resId, value, *formatArgs)
}

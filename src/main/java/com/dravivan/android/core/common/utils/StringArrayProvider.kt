/*
 * Looks up a string-array resource by id and can be called as a plain function.
 */
package com.dravivan.android.core.common.utils

import android.app.Application

class StringArrayProvider(private val app: Application) : (Int) -> Array<String> {
    override fun invoke(resId: Int): Array<String> = app.resources.getStringArray(resId)
}

/*
 * Turns a string-array resource id into its array, so callers can use it as a plain function.
 */
package com.dravivan.android.common.utils

import android.app.Application

/**
 * Returns string arrays resources
 */
class StringArrayProvider(private val app: Application) : (Int) -> Array<String> {

    /**
     * Each call looks the id up again in the application's resources; an unknown id throws
     * Resources.NotFoundException.
     */
    override fun invoke(resId: Int) = app.resources.getStringArray(resId)
}

/*
 * Resolves string resources from the application's resources: invoking it as a function returns
 * plain text, and withArgs formats the resource with arguments.
 */
package com.dravivan.android.core.common.resource

import android.app.Application

class StringProvider(private val app: Application) : (Int) -> String {
    override fun invoke(resId: Int): String = app.resources.getString(resId)

    @Suppress("SpreadOperator")
    fun withArgs(resId: Int, vararg formatArgs: Any?): String = app.resources.getString(resId, *formatArgs)
}

/*
 * Hands every observed value to callback, whose equality and hash define this observer's own.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StressWeeklyRecapObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * False for observers that are not FunctionAdapters; otherwise decided by comparing callback
     * with their delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override fun hashCode(): Int = callback.hashCode()
}

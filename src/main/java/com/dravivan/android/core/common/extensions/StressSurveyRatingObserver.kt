/*
 * Forwards each observed value to callback, exposing it as the function delegate for comparisons.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StressSurveyRatingObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * Identity comes from callback alone, so two instances wrapping it are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override fun hashCode(): Int = callback.hashCode()
}

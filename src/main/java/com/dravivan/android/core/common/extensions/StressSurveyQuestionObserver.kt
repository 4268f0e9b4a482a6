/*
 * Calls callback with every observed value; callback also serves as the delegate compared in
 * equals.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StressSurveyQuestionObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * Wrappers built from one callback compare equal even when their classes differ.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override fun hashCode(): Int = callback.hashCode()
}

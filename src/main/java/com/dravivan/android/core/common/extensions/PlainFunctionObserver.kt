/*
 * Forwards every observed value to func, which also defines equality through the function
 * delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PlainFunctionObserver(val func: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = func
    override fun onChanged(v: Any?) {
        func.invoke(v)
    }

    /**
     * Returns false for non-FunctionAdapter observers; otherwise equal exactly when func equals
     * the other delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) func == other.functionDelegate else false

    override fun hashCode(): Int = func.hashCode()
}

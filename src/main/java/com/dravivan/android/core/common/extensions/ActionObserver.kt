/*
 * Wraps a one-argument lambda as an Observer, passing every changed value straight to it.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ActionObserver(val function: (v: Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(v: Any?) {
        function.invoke(v)
    }

    /**
     * Matches any FunctionAdapter observer whose delegate equals function, so two wrappers around
     * one lambda f compare equal and share f's hash.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false

    override fun hashCode(): Int = function.hashCode()
}

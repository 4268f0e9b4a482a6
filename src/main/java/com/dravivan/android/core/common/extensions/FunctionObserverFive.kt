/*
 * Bridges a lambda to the Observer interface: onChanged calls it with the raw value, and both
 * equality and hashing depend only on that lambda, read back through getFunctionDelegate.
 */
package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserverFive(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // An Observer that does not implement FunctionAdapter yields null here, so it is never
        // equal.
        val functionAdapter =other as? FunctionAdapter ?: return false
        return function == functionAdapter.functionDelegate
    }
    override fun hashCode(): Int = function.hashCode()
}

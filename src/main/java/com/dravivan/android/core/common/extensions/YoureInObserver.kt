/*
 * Makes a lambda usable as an Observer<Any?>: onChanged calls it with each value, nulls included.
 * getFunctionDelegate exposes the lambda so equality and hashing follow it.
 */
package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class YoureInObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) =
        function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

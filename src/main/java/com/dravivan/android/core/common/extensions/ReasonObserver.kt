package com.dravivan.android.core.common.extensions

import unnamed.fx2
import unnamed.hx2
import unnamed.pa5
import unnamed.wr3

class ReasonObserver(
    val function: (Any?) -> Unit
) : pa5<Any?>, hx2 {

    /**
     * Each value, null included, is passed straight to the wrapped function; nothing is filtered
     * or stored here.
     */
    override fun onChanged(value: Any?) =
        function(value)

    override fun getFunctionDelegate(): fx2<*> = function as fx2<*>

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?) =
        other is pa5<*> && other is hx2 && wr3.b(function, other.functionDelegate)

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

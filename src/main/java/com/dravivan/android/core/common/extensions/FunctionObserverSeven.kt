package com.dravivan.android.core.common.extensions

import unnamed.fx2
import unnamed.hx2
import unnamed.pa5
import unnamed.wr3

class FunctionObserverSeven(val function: (Any?) -> Unit) : pa5<Any?>, hx2 {
        override fun onChanged(value: Any?) =
            function(value)

        override fun getFunctionDelegate(): fx2<*> = function as fx2<*>

        // Equal to any other observer adapter that wraps the same function.
        override fun equals(other: Any?): Boolean {
            // Null and any non-pa5 object return false here, before the hx2 cast or the function
            // comparison runs.
            if (other !is pa5<*>) return false
            val functionAdapter =other as? hx2 ?: return false
            return wr3.b(function, functionAdapter.functionDelegate)
        }
        override fun hashCode(): Int = function.hashCode()
}

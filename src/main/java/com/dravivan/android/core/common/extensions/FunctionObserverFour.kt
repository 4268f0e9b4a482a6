package com.dravivan.android.core.common.extensions

import unnamed.fx2
import unnamed.hx2
import unnamed.pa5
import unnamed.wr3

class FunctionObserverFour(val function: (Any?) -> Unit) : pa5<Any?>, hx2 {
        override fun onChanged(value: Any?) =
            function(value)

        override fun getFunctionDelegate(): fx2<*> = function as fx2<*>

        // Equal to any other observer adapter that wraps the same function.
        override fun equals(other: Any?): Boolean {
            if (other !is pa5<*>) return false
            // Objects that implement pa5 without hx2 stop here with false, so only
            // adapter-to-adapter comparisons reach the function check.
            val functionAdapter =other as? hx2 ?: return false
            return wr3.b(function, functionAdapter.functionDelegate)
        }
        override fun hashCode(): Int = function.hashCode()
}

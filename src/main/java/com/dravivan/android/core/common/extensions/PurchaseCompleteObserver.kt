package com.dravivan.android.core.common.extensions

import unnamed.fx2
import unnamed.hx2
import unnamed.pa5
import unnamed.wr3

class PurchaseCompleteObserver(val function: (Any?) -> Unit) :
    pa5<Any?>, hx2 {
    override fun onChanged(p0: Any?) =
        function(p0)

    override fun getFunctionDelegate(): fx2<*> = function as fx2<*>

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other !is pa5<*>) return false
        // A pa5 that does not also implement hx2 is never equal, even when it wraps the same
        // function.
        val functionAdapter = other as? hx2 ?: return false
        return wr3.b(function, functionAdapter.functionDelegate)
    }

    override fun hashCode(): Int = function.hashCode()
}

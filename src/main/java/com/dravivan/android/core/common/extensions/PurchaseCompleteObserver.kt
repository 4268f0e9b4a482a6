package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class PurchaseCompleteObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) =
        function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // A Observer that does not also implement FunctionAdapter is never equal, even when it wraps the same
        // function.
        val functionAdapter = other as? FunctionAdapter ?: return false
        return function == functionAdapter.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}

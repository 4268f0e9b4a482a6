package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserverFour(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) =
            function(value)

        override fun getFunctionDelegate(): Function<*> = function

        // Equal to any other observer adapter that wraps the same function.
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*>) return false
            // Objects that implement Observer without FunctionAdapter stop here with false, so only
            // adapter-to-adapter comparisons reach the function check.
            val functionAdapter =other as? FunctionAdapter ?: return false
            return function == functionAdapter.functionDelegate
        }
        override fun hashCode(): Int = function.hashCode()
}

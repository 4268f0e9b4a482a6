package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ReferralsObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) =
            function(value)

        override fun getFunctionDelegate(): Function<*> = function

        // Equal to any other observer adapter that wraps the same function.
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*>) return false
            // as? yields null for a Observer without FunctionAdapter, and the elvis then returns false before any
            // function comparison.
            val functionAdapter =other as? FunctionAdapter ?: return false
            return function == functionAdapter.functionDelegate
        }
        override fun hashCode(): Int = function.hashCode()
}

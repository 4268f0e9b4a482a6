/*
 * Adapts a function into a LiveData Observer that forwards each emitted value to it, with equals
 * and hashCode derived from the function.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SubscriptionValuePropObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Any Observer that implements FunctionAdapter and delegates to an equal function counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

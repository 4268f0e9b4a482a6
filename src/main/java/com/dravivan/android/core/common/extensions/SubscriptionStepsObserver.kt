/*
 * Turns a function into a LiveData Observer that forwards each new value, with equality and hash
 * code taken from that function.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SubscriptionStepsObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter delegating to an equal function.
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

/*
 * Wraps a function as a LiveData Observer that receives each change; equality and hash code are
 * taken from the wrapped function.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SubscriptionWelcomeBackObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Matches another Observer only if it is a FunctionAdapter whose delegate equals this
     * function.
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

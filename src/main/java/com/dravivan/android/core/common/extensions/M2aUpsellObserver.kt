/*
 * Wraps a function as a LiveData Observer that hands each new value to it, taking equality and
 * hash code from that function.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class M2aUpsellObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate equals this function.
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

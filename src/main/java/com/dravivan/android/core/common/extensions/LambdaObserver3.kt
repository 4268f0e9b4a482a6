/*
 * Generic observer invoking the wrapped lambda with each value of type T, the lambda also serving
 * as delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver3<T>(val observer: (T) -> Unit) :
        Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = observer

    override fun onChanged(value: T) {
        observer(value)
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Any Observer that is also a FunctionAdapter qualifies; a FunctionObserver built from the
        // same lambda therefore equals this one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return observer == other.functionDelegate
        }
        return false
    }

    /**
     * Uses the lambda's hash so instances that compare equal also hash alike.
     */
    override fun hashCode(): kotlin.Int {
        return observer.hashCode()
    }
}

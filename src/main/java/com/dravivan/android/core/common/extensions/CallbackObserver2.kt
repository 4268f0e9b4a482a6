/*
 * Forwards each observed value to the private callback, which also serves as the function
 * delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver2(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(
        value: Any?
    ) {

        callback.invoke(value)

    }

    /**
     * Compares delegates, not wrapper identity: a new CallbackObserver2(f) equals an existing one
     * built from f.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

}

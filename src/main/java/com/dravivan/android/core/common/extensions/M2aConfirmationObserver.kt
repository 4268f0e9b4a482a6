/*
 * Generic observer calling callback with each typed value and exposing it as the function
 * delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class M2aConfirmationObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Compares only delegates, so wrappers of one callback are interchangeable for equals and
     * hashing.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override fun hashCode(): Int = callback.hashCode()
}

/*
 * Hands each observed value to callback and reports that callback as its function delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LanguagePreferenceObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    /**
     * Equal whenever another FunctionAdapter observer wraps an equal callback, regardless of its
     * class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) callback == other.functionDelegate else false

    override fun hashCode(): Int = callback.hashCode()
}

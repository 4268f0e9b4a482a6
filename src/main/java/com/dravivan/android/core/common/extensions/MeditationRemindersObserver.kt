/*
 * Adapts a function into a LiveData Observer that receives each emitted value, with equals and
 * hashCode based on the wrapped function.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MeditationRemindersObserver(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Matches any other Observer implementing FunctionAdapter that delegates to an equal function.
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

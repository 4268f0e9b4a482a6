/*
 * Relays each observed event to onChangeHappened, using that lambda as the delegate that defines
 * equality.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GoogleFitObserver(val onChangeHappened: (event: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(event: Any?) {
        onChangeHappened.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = onChangeHappened

    /**
     * Equality ignores the wrapper type: only the delegate is compared, and hashCode mirrors the
     * lambda to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) onChangeHappened == other.functionDelegate else false

    override fun hashCode(): Int = onChangeHappened.hashCode()
}

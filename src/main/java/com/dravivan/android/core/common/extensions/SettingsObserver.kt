/*
 * Relays each change event to onChangeHappened, which also serves as the delegate for equality.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SettingsObserver(val onChangeHappened: (event: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(event: Any?) {
        onChangeHappened.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = onChangeHappened

    /**
     * A new SettingsObserver built from the same lambda equals this one and shares its hash code.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) onChangeHappened == other.functionDelegate else false

    override fun hashCode(): Int = onChangeHappened.hashCode()
}

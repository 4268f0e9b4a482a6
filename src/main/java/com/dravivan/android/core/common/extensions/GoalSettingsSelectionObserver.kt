/*
 * Forwards each emitted event to onSelectHappened, which also acts as this observer's identity for
 * equality.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GoalSettingsSelectionObserver(val onSelectHappened: (event: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(event: Any?) {
        onSelectHappened.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = onSelectHappened

    /**
     * Two instances built from the same onSelectHappened compare equal and share its hash code,
     * whatever the wrapper class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) onSelectHappened == other.functionDelegate else false

    override fun hashCode(): Int = onSelectHappened.hashCode()
}

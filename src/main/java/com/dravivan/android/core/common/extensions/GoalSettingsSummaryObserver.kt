/*
 * Passes every event it observes to onSummaryHappened and exposes that lambda as its function
 * delegate.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GoalSettingsSummaryObserver(val onSummaryHappened: (event: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(event: Any?) {
        onSummaryHappened.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = onSummaryHappened

    /**
     * Equal to any FunctionAdapter observer holding the same lambda, e.g. a SettingsObserver built
     * from onSummaryHappened.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) onSummaryHappened == other.functionDelegate else false

    override fun hashCode(): Int = onSummaryHappened.hashCode()
}

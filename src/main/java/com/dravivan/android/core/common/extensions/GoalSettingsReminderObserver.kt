/*
 * Carries a (Any?) -> Unit lambda as an Observer and calls it synchronously from onChanged with
 * whatever value arrives. Both equals and hashCode are based on that same lambda, reached through
 * getFunctionDelegate.
 */
package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class GoalSettingsReminderObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) =
        function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Holds a (Any?) -> Unit lambda and acts as its Observer: every value passed to onChanged reaches
 * the lambda unchanged, and identity derives from the lambda.
 */
package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class WakeUpRemindersObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        val functionAdapter =other as? FunctionAdapter ?: return false
        return function == functionAdapter.functionDelegate
    }
    /**
     * Kept in step with equals, which also uses only the lambda.
     */
    override fun hashCode(): Int = function.hashCode()
}

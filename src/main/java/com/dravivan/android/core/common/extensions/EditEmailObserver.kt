/*
 * Wraps a (Any?) -> Unit lambda as a LiveData-style Observer and forwards every emitted value,
 * null included, to that lambda. The lambda is exposed through FunctionAdapter, so equality
 * follows it.
 */
package com.dravivan.android.core.common.extensions

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class EditEmailObserver(
  val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) =
      function(value)

  override fun getFunctionDelegate(): Function<*> = function

  // Equal to any other observer adapter that wraps the same function.
  override fun equals(other: Any?) =
      other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

  /**
   * Derived from the lambda alone, consistent with equals.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}

/*
 * Single-method callback contract for reacting when a retry action is clicked.
 */
package com.dravivan.android.core.common.widget.states

interface RetryHandler {

    fun onRetryClicked()
}

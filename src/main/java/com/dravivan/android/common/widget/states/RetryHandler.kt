/*
 * Single callback for a retry action; implementers decide what gets retried.
 */
package com.dravivan.android.common.widget.states

interface RetryHandler {
    fun onRetryClicked()
}

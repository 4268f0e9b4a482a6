/*
 * A no-argument callback that passes its item to the handler's multi-select click when invoked.
 */
package com.dravivan.android.onboarding.reason

class ReasonItemClick(
    private val handler: ReasonActionHandler,
    private val item: ReasonItem,
) : () -> Unit {
    override fun invoke() {
        handler.onMultiSelectClick(item as MultiSelectButton)
    }
}

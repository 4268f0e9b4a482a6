/*
 * Supplies one shared item-click handler that ignores the clicked list item.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpItemClick : (GuidedProgramListItem) -> Unit {
    override fun invoke(item: GuidedProgramListItem) = Unit

    companion object {
        val instance: (GuidedProgramListItem) -> Unit = NoOpItemClick()
    }
}

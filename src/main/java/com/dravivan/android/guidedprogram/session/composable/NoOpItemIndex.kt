/*
 * Supplies one shared handler that takes a list item and its index and ignores both arguments.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpItemIndex : (GuidedProgramListItem, Int) -> Unit {
    override fun invoke(item: GuidedProgramListItem, index: Int) = Unit

    companion object {
        val instance: (GuidedProgramListItem, Int) -> Unit = NoOpItemIndex()
    }
}

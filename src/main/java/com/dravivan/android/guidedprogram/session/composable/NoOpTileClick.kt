/*
 * Supplies one shared tile-click handler that ignores its tile item and is held once in the
 * companion instance.
 */
package com.dravivan.android.guidedprogram.session.composable

private class NoOpTileClick : (GuidedProgramListItem.TileItem) -> Unit {
    override fun invoke(tileItem: GuidedProgramListItem.TileItem) = Unit

    companion object {
        val instance: (GuidedProgramListItem.TileItem) -> Unit = NoOpTileClick()
    }
}

/*
 * Lambda that takes a tile list item and ignores it.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenTileItemNoOp = { item: GuidedProgramListItem.TileItem -> }

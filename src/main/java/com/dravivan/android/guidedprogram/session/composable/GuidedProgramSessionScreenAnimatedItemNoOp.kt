/*
 * Lambda that accepts an animated list item and an id and ignores both.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenAnimatedItemNoOp = { item: GuidedProgramListItem.AnimatedItem, id: Int -> }

/*
 * Lambda that takes a list item and its index and ignores both.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenListItemIndexNoOp = { item: GuidedProgramListItem, index: Int -> }

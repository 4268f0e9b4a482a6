/*
 * Lambda that takes a single list item and does nothing with it.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenListItemNoOp = { item: GuidedProgramListItem -> }

/*
 * Suspends until the bottom sheet finishes hiding, then reports the sheet's resulting visibility
 * to the listener.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheetAndNotify(
    bottomSheetState: ModalBottomSheetState,
    onBottomSheetVisibilityChange: (Boolean) -> Unit
) {
    bottomSheetState.hide()
    onBottomSheetVisibilityChange(bottomSheetState.isVisible)
}

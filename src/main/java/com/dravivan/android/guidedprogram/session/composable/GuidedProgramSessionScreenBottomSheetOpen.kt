/*
 * Callback that opens the modal bottom sheet in the given scope and then reports its visibility to
 * the listener.
 */
package com.dravivan.android.guidedprogram.session.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class GuidedProgramSessionScreenBottomSheetOpen(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val onBottomSheetVisibilityChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.show()
            // isVisible is read only after the suspending show() returns, so the listener gets the
            // state once opening has finished.
            onBottomSheetVisibilityChange(bottomSheetState.isVisible)
        }
    }
}

package com.dravivan.android.guidedprogram.session.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BottomSheetState

class GuidedProgramSessionScreenBottomSheetOpen(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: BottomSheetState,
    private val onBottomSheetVisibilityChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.show()
            // isVisible is read only after show() resumes, so listeners get the state after
            // showing finished.
            onBottomSheetVisibilityChange(bottomSheetState.isVisible)
        }
    }
}

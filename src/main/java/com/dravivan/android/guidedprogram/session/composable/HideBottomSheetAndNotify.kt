package com.dravivan.android.guidedprogram.session.composable

import unnamed.BottomSheetState

suspend fun HideBottomSheetAndNotify(
    bottomSheetState: BottomSheetState,
    onBottomSheetVisibilityChange: (Boolean) -> Unit
) {
    bottomSheetState.hide()
    // Read after hide() resumes, so the callback gets the post-hide visibility.
    onBottomSheetVisibilityChange(bottomSheetState.isVisible)
}

/*
 * Drawer-item handler that first passes the clicked item to the supplied callback and then closes
 * the bottom sheet asynchronously.
 */
package com.dravivan.android.guidedprogram.session.composable

import com.dravivan.android.guidedprogram.session.composable.drawer.GuidedProgramSessionDrawerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class GuidedProgramSessionScreenDrawerItemClick(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val onDrawerItemClick: (GuidedProgramSessionDrawerItem) -> Unit,
) : (GuidedProgramSessionDrawerItem) -> Unit {
    override fun invoke(item: GuidedProgramSessionDrawerItem) {
        // This runs synchronously before the hide is launched, so the callback handles the click
        // while the sheet is still shown.
        onDrawerItemClick(item)
        // Hiding runs in a coroutine, and no visibility callback is reported from this path.
        coroutineScope.launch { bottomSheetState.hide() }
    }
}

/*
 * Wraps the back-arrow button as a no-argument composable slot. The screen can pass this slot in
 * place of inline content.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dravivan.android.core.common.compose.widget.BackArrowButton

private class GuidedProgramSessionScreenBackButtonSlot(
    private val actionButtonsColor: Color,
    private val onBackPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Presses are forwarded unchanged, and the arrow is tinted with the stored colour.
        BackArrowButton(
            onBackPressed = onBackPressed,
            tint = actionButtonsColor,
        )
    }
}

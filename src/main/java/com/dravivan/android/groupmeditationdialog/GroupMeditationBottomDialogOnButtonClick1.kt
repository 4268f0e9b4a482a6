/*
 * Handles a Boolean result for a dialog button. It always clears the button's loading state, and
 * on true it flips the dialog's toggled flag and refreshes the button.
 */
package com.dravivan.android.groupmeditationdialog

import android.view.View
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton

internal class GroupMeditationBottomDialogOnButtonClick1(
    private val dialog: GroupMeditationBottomDialog,
    private val button: View
) : (Boolean) -> Unit {
    /**
     * The cast throws ClassCastException if the view is not that button type.
     */
    override fun invoke(booleanValue: Boolean) {
        (button as NewHeadspacePrimaryButton).isLoadingState = false
        if (booleanValue) {
            dialog.toggled = !dialog.toggled
            dialog.updateButton(button)
        }
    }
}

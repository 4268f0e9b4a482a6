/*
 * Turns dialog button events into fragment results on the parent fragment manager, keyed by the
 * dialog's own tag. The listener registered for that tag gets a bundle whose dialogAction entry
 * holds the button code, plus one optional extra entry.
 */
package com.dravivan.android.common.dialog

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calretix.android.logger.Logger

class DialogActionsHandler(private val fragment: DialogFragment) {

    companion object {
        const val ACTION_KEY = "dialogAction"
        const val BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE
        const val BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE
        const val CANCEL = -3
    }

    /**
     * The extra pair is built lazily inside onAction, and listOfNotNull drops it when null; for
     * example, a null argument with BUTTON_POSITIVE yields only {dialogAction: -1}. With no tag,
     * nothing is sent.
     */
    private fun onAction(action: Int, getArgument: () -> Pair<String, Any?>? = { null }) {
        fragment.tag?.let {
            fragment.parentFragmentManager.setFragmentResult(
                it,
                bundleOf(*listOfNotNull(ACTION_KEY to action, getArgument()).toTypedArray())
            )
        } ?: Logger.logError("The dialog's tag is null - button click won't be handled")
    }

    fun onPositiveButtonClick() = onAction(BUTTON_POSITIVE)

    fun onPositiveButtonClick(getArgument: () -> Pair<String, Any?>?) = onAction(BUTTON_POSITIVE, getArgument)

    fun onNegativeButtonClick() = onAction(BUTTON_NEGATIVE)

    fun onCancel() = onAction(CANCEL)
}

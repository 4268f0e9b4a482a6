/*
 * Reports a dialog's button clicks and cancel to its parent fragment manager as a fragment result,
 * keyed by the dialog's tag. The bundle always carries the action code under ACTION_KEY, plus at
 * most one extra key-value pair supplied by the caller.
 */
package com.dravivan.android.core.common.dialog

import android.content.DialogInterface

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class DialogActionsHandler(private val fragment: DialogFragment) {

    fun onCancel() = onAction(CANCEL)

    fun onNegativeButtonClick() = onAction(BUTTON_NEGATIVE)

    fun onPositiveButtonClick() = onAction(BUTTON_POSITIVE)

    fun onPositiveButtonClick(getArgument: () -> Pair<String, Any?>) {
        onAction(BUTTON_POSITIVE, getArgument)
    }

    private fun onAction(action: Int, getArgument: () -> Pair<String, Any?>? = { null }) {
        val tag = fragment.tag
        // Without a tag there is no result key, so a missing tag throws instead of silently
        // dropping the click.
        if (tag != null) {
            fragment.parentFragmentManager.setFragmentResult(
                tag,
                bundleOf(
                    ACTION_KEY to action,
                    *getArgument().run { this?.let { arrayOf(it) } ?: emptyArray() }
                )
            )
        } else {
            throw IllegalStateException("The dialog's tag is null - button click won't be handled")
        }
    }

    companion object {
        internal const val ACTION_KEY = "dialogAction"

        const val BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE
        const val BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE
        const val CANCEL = -3
    }
}

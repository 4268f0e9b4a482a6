/*
 * Reads the dialog's texts and flags by the ARGS_ keys at construction. It also holds a one-shot
 * command stream that the view model writes and the fragment observes.
 */
package com.dravivan.android.core.common.dialog.simpledialog

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

class SimpleDialogState(savedStateHandle: SavedStateHandle) {

    val title: String = savedStateHandle.require(ARGS_TITLE)
    /**
     * An empty title, or an empty negative text, makes its visibility flag false. Because
     * newInstance defaults the negative text to empty, the negative button counts as hidden unless
     * a text is given.
     */
    val titleVisibility: Boolean = title.isNotEmpty()
    val message: String = savedStateHandle.require(ARGS_MESSAGE)
    val positiveButtonText: String = savedStateHandle.require(ARGS_POSITIVE_BUTTON_TEXT)
    val negativeButtonText: String = savedStateHandle.require(ARGS_NEGATIVE_BUTTON_TEXT)
    val negativeButtonVisibility: Boolean = negativeButtonText.isNotEmpty()
    val isDestructive: Boolean = savedStateHandle.require(ARGS_IS_DESTRUCTIVE)
    val isCancellable: Boolean = savedStateHandle.require(ARGS_IS_CANCELABLE)

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object PositiveButtonClicked : ViewCommand()
        object NegativeButtonClicked : ViewCommand()
    }
}

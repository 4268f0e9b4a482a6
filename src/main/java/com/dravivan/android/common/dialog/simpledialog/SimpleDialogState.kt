/*
 * Reads the dialog's arguments from SavedStateHandle once, at construction, into read-only fields.
 * It derives the title and negative button visibility from whether their texts are empty. It also
 * holds the command stream that the view model writes and the fragment observes.
 */
package com.dravivan.android.common.dialog.simpledialog

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

class SimpleDialogState(
    savedStateHandle: SavedStateHandle
) {
    val title: String = savedStateHandle.require(ARGS_TITLE)
    val titleVisibility: Boolean = title.isNotEmpty()
    val message: String = savedStateHandle.require(ARGS_MESSAGE)
    val positiveButtonText: String = savedStateHandle.require(ARGS_POSITIVE_BUTTON_TEXT)
    val negativeButtonText: String = savedStateHandle.require(ARGS_NEGATIVE_BUTTON_TEXT)
    /**
     * An empty text, which is the newInstance default, hides the negative button.
     */
    val negativeButtonVisibility: Boolean = negativeButtonText.isNotEmpty()
    val isDestructive: Boolean = savedStateHandle.require(ARGS_IS_DESTRUCTIVE)
    val isCancellable: Boolean = savedStateHandle.require(ARGS_IS_CANCELABLE)
    
    val viewCommandStream = SingleLiveEvent<ViewCommand>()
    
    sealed class ViewCommand {
        object PositiveButtonClicked: ViewCommand()
        object NegativeButtonClicked: ViewCommand()
    }
}

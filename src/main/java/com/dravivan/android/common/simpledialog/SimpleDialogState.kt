/*
 * Holds the dialog's observable texts and a stream of one-off commands. SimpleDialogFragment fills
 * the texts and handles the commands, which SimpleDialogViewModel posts.
 */
package com.dravivan.android.common.simpledialog

import com.dravivan.android.common.base.SingleLiveEvent
import com.dravivan.android.common.di.ViewScope

import unnamed.pf

@ViewScope
class SimpleDialogState {

    val title = pf("")
    val message = pf("")
    val positiveButtonText = pf("")
    val negativeButtonText = pf("")
    /**
     * Has no initial value until onViewLoad sets it from the negative button text.
     */
    val negativeButtonVisibility = pf<Boolean>()

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object PositiveButtonClicked : ViewCommand()
        object NegativeButtonClicked : ViewCommand()
    }
}

/*
 * Holds the CTA dialog's observable fields, each starting as empty text, false or shown, except
 * image, which has no initial value. It also holds a stream of click commands for the fragment.
 */
package com.dravivan.android.core.common.dialog.ctadialog

import com.dravivan.android.core.common.base.SingleLiveEvent

import com.dravivan.android.core.common.base.MutableEventLiveData

class CtaDialogState {
    val title = MutableEventLiveData("")
    val message = MutableEventLiveData("")
    val image = MutableEventLiveData<Int>()
    val ctaButtonText = MutableEventLiveData("")
    val enable = MutableEventLiveData(false)
    val showImage = MutableEventLiveData(true)

    sealed class ViewCommand {
        object CtaButtonClicked : ViewCommand()
        object CloseClicked : ViewCommand()
    }

    val viewCommandStream = SingleLiveEvent<ViewCommand>()
}

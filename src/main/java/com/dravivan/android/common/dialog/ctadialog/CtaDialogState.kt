/*
 * Holds the CTA dialog's bindable fields as LiveData with empty or default values, plus a
 * single-fire command stream that the view model writes and the fragment observes. image stays
 * unset until arguments arrive.
 */
package com.dravivan.android.common.dialog.ctadialog

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

class CtaDialogState {
    val title = MutableLiveData("")
    val message = MutableLiveData("")
    val image = MutableLiveData<Int>()
    val ctaButtonText = MutableLiveData("")
    val enable = MutableLiveData(false)
    val showImage = MutableLiveData(true)

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object CtaButtonClicked : ViewCommand()
        object CloseClicked : ViewCommand()
    }
}

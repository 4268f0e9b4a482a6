/*
 * Holds state shared by the view model and the fragment: a one-shot command stream the fragment
 * observes, and the dialog name used when tracking.
 */
package com.dravivan.android.core.common.dialog.imagedialog

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.MutableEventLiveData

class ImageDialogState {
    sealed class ViewCommand {
        object CloseClicked : ViewCommand()
    }

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    val dialogName = MutableEventLiveData<String?>("")
}

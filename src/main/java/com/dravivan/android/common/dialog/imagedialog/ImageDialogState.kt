/*
 * Holds the dialog name used by tracking, plus a single-event stream whose only command is
 * CloseClicked.
 */
package com.dravivan.android.common.dialog.imagedialog

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

class ImageDialogState {

    val dialogName = MutableLiveData<String>("")

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object CloseClicked : ViewCommand()
    }
}

package com.dravivan.android.auth.ui.gdpr

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The GDPR opt-in screen: whether the choice is being saved, and the one-off command to close.
 */
class GdprState {
    val isLoading = MutableLiveData(false)
    val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Close : ViewCommand()
    }
}

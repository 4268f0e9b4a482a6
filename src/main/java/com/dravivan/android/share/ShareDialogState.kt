package com.dravivan.android.share

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The share dialog's state: the shared item ([primary], the session id the shareable data is
 * asked for, the "shareItem" argument) and where the share started ("shareSource"), and the
 * loaded image, caption and link.
 */
class ShareDialogState(savedStateHandle: SavedStateHandle) {
    val primary: String? = savedStateHandle.get<String>(ARG_SHARE_ITEM)
    val shareSource: String? = savedStateHandle.get<String>(ARG_SHARE_SOURCE)

    val shareImage = MutableLiveData<Uri>()
    val shareTitle = MutableLiveData<String?>()
    val shareSubtitle = MutableLiveData<String?>()
    val showContent = MutableLiveData<Boolean>()
    val shareEvents = SingleLiveEvent<Event>()

    sealed class Event {
        object Dismiss : Event()
        object Error : Event()
        class Share(val text: String) : Event()
    }

    companion object {
        const val ARG_SHARE_ITEM = "shareItem"
        const val ARG_SHARE_SOURCE = "shareSource"
    }
}

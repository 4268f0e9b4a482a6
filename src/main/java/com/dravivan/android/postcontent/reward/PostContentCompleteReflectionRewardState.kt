package com.dravivan.android.postcontent.reward

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The reward page of the post-content reflection. [reason] is the text of the answer picked on
 * the question page (its string resource, the "reason" argument), or null when none came.
 */
class PostContentCompleteReflectionRewardState(savedStateHandle: SavedStateHandle) {
    @StringRes
    val reason: Int? = savedStateHandle.get<Int>(ARG_REASON)
    val reasonText = MutableLiveData<Int?>()
    val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Finish : ViewCommand()
    }

    companion object {
        const val ARG_REASON = "reason"
    }
}

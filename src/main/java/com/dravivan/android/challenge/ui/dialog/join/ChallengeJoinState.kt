package com.dravivan.android.challenge.ui.dialog.join

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.mode.modules.challenge.data.models.Challenge

/**
 * The join dialog's state: the challenge it offers (the "challenge" argument of
 * actionGlobalChallengeJoinDialog), whether the join is under way and its outcome.
 */
class ChallengeJoinState(savedStateHandle: SavedStateHandle) {
    val challenge: Challenge by lazy { savedStateHandle.require<Challenge>("challenge") }
    val isLoading = MutableLiveData(false)
    val event = SingleLiveEvent<Event>()

    sealed class Event {
        object Joined : Event()
        object Error : Event()
    }
}

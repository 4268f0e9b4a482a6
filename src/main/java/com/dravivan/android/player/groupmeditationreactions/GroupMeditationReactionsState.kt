package com.dravivan.android.player.groupmeditationreactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser
import com.dravivan.android.player.models.GroupMeditation

/**
 * The group meditation reactions screen: the live event it was opened for ("groupMeditation"),
 * where the event stands, the texts of its waiting, live and done pages, who takes part, and the
 * player controls' and captions' state.
 */
class GroupMeditationReactionsState(savedStateHandle: SavedStateHandle) {
    val groupMeditation: GroupMeditation = savedStateHandle.require("groupMeditation")

    /** Starts waiting; the view model moves it to live and to past as the server time passes. */
    val eventState = MutableLiveData<EventState>(EventState.EventStateWaiting)
    val titleText = MutableLiveData<String>()
    val countdownText = MutableLiveData<() -> CharSequence>()
    val progress = MutableLiveData(0f)
    val progressText = MutableLiveData<String>()
    val waitingUsersText = MutableLiveData<String>()
    val playerSubtitle = MutableLiveData<String>()
    val postMeditationTitle = MutableLiveData<() -> CharSequence>()
    val currentUser = MutableLiveData<GroupMeditationUser>()
    val userAvatars = MutableLiveData<List<GroupMeditationUser>>()

    /** When each user's state was last shown, by user id. */
    val userLastSeen = mutableMapOf<String, Long>()

    val subtitleText = MutableLiveData<String>()
    val captionsToggleOn = MutableLiveData(false)
    val captionsButtonVisible = MutableLiveData(false)
    val captionsEnabled = MutableLiveData(false)
    val captionsEvent = SingleLiveEvent<CaptionsEvent>()
    val controlState = MutableLiveData<ControlState>(ControlState.Idle)
}

/** What the player control shows: nothing yet, a pending start, the count-in, or progress in percent. */
sealed class ControlState {
    object Idle : ControlState()
    object Reset : ControlState()
    object Pending : ControlState()
    object Counting : ControlState()
    class Progress(val progress: Float) : ControlState()
}

sealed class CaptionsEvent {
    object Show : CaptionsEvent()
    object Hide : CaptionsEvent()
}

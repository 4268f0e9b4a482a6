package com.dravivan.android.player.groupmeditationplayer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser as Participant

class GroupMeditationPlayerState(savedStateHandle: SavedStateHandle) {
    sealed class GroupMeditationCommand {
        object StopCommand : GroupMeditationCommand()
        class SeekCommand(val position: Float) : GroupMeditationCommand()
        object SkipCommand : GroupMeditationCommand()
        object RewindCommand : GroupMeditationCommand()
        object FastForwardCommand : GroupMeditationCommand()
    }

    sealed class GroupMeditationEvent {
        object StartedEvent : GroupMeditationEvent()
        object EndedEvent : GroupMeditationEvent()
    }

    val groupMeditation = savedStateHandle.require<GroupMeditation>("groupMeditation")
    var captionsEnabled = false

    val title = MutableEventLiveData("")
    val subtitle = MutableEventLiveData("")
    val instructor = MutableEventLiveData("")
    val description = MutableEventLiveData("")
    val elapsedTime = MutableEventLiveData("")
    val remainingTime = MutableEventLiveData("")
    var isPlaying = false

    /**
     * Starts waiting, so the first value observers see is EventStateWaiting before any real state
     * arrives.
     */
    val stateEvents = SingleLiveEvent<EventState>().apply { setValue(EventState.EventStateWaiting) }
    val selectedIndex = MutableEventLiveData(0)
    val captionText = MutableEventLiveData("")
    val labelProvider = MutableEventLiveData<(() -> CharSequence)?>()
    val chapterMarkers = MutableEventLiveData<List<Int>?>()
    val participants = MutableEventLiveData<List<Participant?>?>()
    /**
     * Initial text reads as zero elapsed out of zero total, in minutes and seconds.
     */
    val timeDisplay = MutableEventLiveData("00:00 / 00:00")
    val progress = MutableEventLiveData(0f)
    val isLoading = MutableEventLiveData(false)
    val isLiked = MutableEventLiveData(false)
    val captions = MutableEventLiveData("")
    /**
     * Captions show only when enabled and the current text is non-blank; captionsEnabled is read
     * only when captions changes, so toggling it alone does not re-emit.
     */
    val areCaptionsVisible = captions.map {
        captionsEnabled && it?.isNotBlank() == true
    }
    /**
     * Holds a function mapping a flag to a progress value; it stays null until set.
     */
    val progressMapper = MutableEventLiveData<((Boolean) -> Float)?>()

    val commands = SingleLiveEvent<GroupMeditationCommand>()
    val events = SingleLiveEvent<GroupMeditationEvent>()
}

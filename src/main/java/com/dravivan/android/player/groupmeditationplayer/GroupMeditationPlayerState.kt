package com.dravivan.android.player.groupmeditationplayer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.groupmeditationplayer.data.domain.PlayerStatsState
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationUser as Participant

class GroupMeditationPlayerState(savedStateHandle: SavedStateHandle) {
    /**
     * What the fragment does with the player screen's PlayerViewModel: LoadPreload hands it this
     * event's item and resumes the service, LoadMeditation raises its boolean event, Pause pauses
     * the service, SetupPlayer sets the track volume (0 is dropped), Resume exits the screen.
     */
    sealed class FragmentUiState {
        object Resume : FragmentUiState()
        class SetupPlayer(val volume: Float) : FragmentUiState()
        object Pause : FragmentUiState()
        object LoadPreload : FragmentUiState()
        object LoadMeditation : FragmentUiState()
    }

    /** Speed1x stops the player service's playback and Speed1_5x starts it. */
    sealed class PlaybackUiState {
        object Speed1_5x : PlaybackUiState()
        object Speed1x : PlaybackUiState()
    }

    val event = savedStateHandle.require<GroupMeditation>("groupMeditation")
    var captionsEnabled = false

    val groupMeditationTitle = MutableEventLiveData("")
    val groupMeditationName = MutableEventLiveData("")
    val eventAuthorImageId = MutableEventLiveData("")
    val startTimeText = MutableEventLiveData("")
    val startTimeMinutesTens = MutableEventLiveData("")
    val startTimeMinutesSingles = MutableEventLiveData("")
    var isLocalLiveState = false

    /**
     * Starts waiting, so the first value observers see is Waiting before any real state
     * arrives.
     */
    val eventState = SingleLiveEvent<PlayerStatsState>().apply { setValue(PlayerStatsState.Waiting) }
    val userCount = MutableEventLiveData(0)
    val usersCountText = MutableEventLiveData("")
    val labelProvider = MutableEventLiveData<(() -> CharSequence)?>()
    val avatars = MutableEventLiveData<List<Int>>()
    val participants = MutableEventLiveData<List<Participant?>?>()
    /**
     * Initial text reads as zero elapsed out of zero total, in minutes and seconds.
     */
    val timeDisplay = MutableEventLiveData("00:00 / 00:00")
    val progress = MutableEventLiveData(0f)
    val isLoading = MutableEventLiveData(false)
    val isLiked = MutableEventLiveData(false)
    val muted = MutableEventLiveData(false)
    val isFaceliftEnabled = MutableEventLiveData(false)
    val captionsVisibility = MutableEventLiveData(false)
    val captions = MutableEventLiveData("")
    /**
     * Captions show only when enabled and the current text is non-blank; captionsEnabled is read
     * only when captions changes, so toggling it alone does not re-emit.
     */
    val areCaptionsVisible = captions.map {
        captionsEnabled && it?.isNotBlank() == true
    }
    /**
     * Holds a function mapping a flag to a value; it stays unset until the system font is known.
     * The fragment sets the title's alpha from it, the flag telling portrait (or no context).
     */
    val progressMapper = MutableEventLiveData<(Boolean) -> Float>()

    val fragmentUiState = SingleLiveEvent<FragmentUiState>()
    val playbackSpeed = SingleLiveEvent<PlaybackUiState>()
}

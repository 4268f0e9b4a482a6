package com.dravivan.android.player

import android.os.Parcelable
import android.view.KeyEvent
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.core.common.base.MutableEventLiveData

class PlayerState(savedStateHandle: SavedStateHandle) {

    enum class MediaState {
        IDLE, PLAYING, PAUSED, ERROR, BUFFERING, FAST_FORWARD, REWIND
    }

    enum class PlayerScreenState {
        FOREGROUND, BACKGROUND
    }

    sealed class PlayerEvent {
        object DismissedEvent : PlayerEvent()
        object TappedEvent : PlayerEvent()
        object PlayedEvent : PlayerEvent()
        object PausedEvent : PlayerEvent()
        object FinishedEvent : PlayerEvent()
        object ErrorShown : PlayerEvent()
        object ErrorDismissed : PlayerEvent()
        object Exit : PlayerEvent()
    }

    /**
     * Saved state holds an Array of Parcelable; each element is cast to ContentItem, so a null or
     * any other type throws ClassCastException.
     */
    var contentItems: List<ContentItem> =
        savedStateHandle.require<Array<Parcelable?>>("contentItems").map { it as ContentItem }

    var playerMetadata: PlayerMetadata = savedStateHandle.require("playerMetadata")

    /**
     * Duration and both positions stay 0 until the player reports real values.
     */
    var duration = 0L
    var position = 0L
    var bufferedPosition = 0L
    val isBuffering = MutableEventLiveData(false)

    var contentActivityGroup: ContentActivityGroup? = null
    var screenState: PlayerScreenState = PlayerScreenState.FOREGROUND

    val contentItemEvent = SingleLiveEvent<ContentItem>()
    val booleanEvent = SingleLiveEvent<Boolean>()
    val stateEvent = SingleLiveEvent<PlayerEvent>()
    val closeEvents = SingleLiveEvent<Unit>()
    /**
     * Called when playback is retried after an error, so players set their sources up again.
     */
    val unitEvent = SingleLiveEvent<Unit>()
    /**
     * Media state starts IDLE, before anything is prepared or played.
     */
    val mediaState = MutableEventLiveData(MediaState.IDLE)
    val keyEvents = MutableEventLiveData<KeyEvent>()

    var isPrepared = false
    /**
     * Set once the start of playback has been tracked.
     */
    var autoPlay = false
    /**
     * Position of the last playback error, where a retry of the same item resumes.
     */
    var timestamp = 0L
    /**
     * Seconds that fast forward skips, the content's forward period; 0 lets the service skip its
     * default 15 seconds.
     */
    var pageIndex = 0
    /**
     * Seconds that rewind skips, the content's rewind period; 0 lets the service skip its default
     * 15 seconds.
     */
    var selectedIndex = 0
    var currentIndex = 0
    var itemCount = 0
}

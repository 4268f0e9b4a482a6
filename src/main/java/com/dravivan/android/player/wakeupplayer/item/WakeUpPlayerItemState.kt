/*
 * Holds the observable state for one wake-up player item, built around the `WakeUp` read from
 * saved state under "ArgWakeUp". Playback, buffering, progress and settings flags are plain live
 * values that other code sets and observes. `isSubtitleVisible` is the one derived value: it is
 * recomputed from the subtitle text, the enabled flag and the wake-up's content type. `events`
 * carries one-shot `Event` objects between the player and its view.
 */
package com.dravivan.android.player.wakeupplayer.item

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.factory.HeadspacePlayerManager
import com.dravivan.android.player.models.WakeUp

class WakeUpPlayerItemState(
    savedStateHandle: SavedStateHandle
) {
    /**
     * Read once at construction and never reassigned, so the content-type check in
     * `computeSubtitleVisible` always sees the same tile type.
     */
    val wakeUp: WakeUp = savedStateHandle.require("ArgWakeUp")
    val isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    val subtitleText = MutableLiveData("")
    val isSubtitleEnabled = MutableLiveData(false)
    /**
     * Both sources run the same check, so changing either the text or the enabled flag recomputes
     * visibility. For example, with enabled true, text "Breathe" and a non-WAKEUP type the result
     * is true, and setting the text to "" makes it false. A MediatorLiveData only listens to its
     * sources while it has an active observer.
     */
    val isSubtitleVisible: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(subtitleText) {
                value = computeSubtitleVisible(this@WakeUpPlayerItemState, isSubtitleEnabled, subtitleText)
            }
            addSource(isSubtitleEnabled) {
                value = computeSubtitleVisible(this@WakeUpPlayerItemState, isSubtitleEnabled, subtitleText)
            }
        }

    val isBuffering: MutableLiveData<Boolean> = MutableLiveData(false)
    val events: SingleLiveEvent<Event> = SingleLiveEvent()
    val playerManager: MutableLiveData<HeadspacePlayerManager> =
        MutableLiveData<HeadspacePlayerManager>()
    val progress = MutableLiveData<Int>()
    val settingsEnabled = MutableLiveData(false)
    val controllerTimeoutMs = MutableLiveData<Int>()

    companion object {
        // Subtitles are shown only for non-wake-up content, when enabled and when there is text to show
        private fun computeSubtitleVisible(
            state: WakeUpPlayerItemState,
            enabled: MutableLiveData<Boolean>,
            text: MutableLiveData<String>
        ): Boolean {
            val type = state.wakeUp.contentTileContentType
            // A null enabled value counts as false and a null text counts as empty, so either
            // hides subtitles.
            return type != ContentInfoSkeletonDb.ContentType.WAKEUP && enabled.value == true && (text.value ?: "").isNotEmpty()
        }
    }

    /**
     * Sealed, so a `when` over `Event` can cover every subclass without an else branch.
     */
    sealed class Event {
        class Subtitles(val visible: Boolean) : Event()
        class Progress(val position: Int) : Event()

        object Pause : Event()
        object Close : Event()

        class Mute(val muted: Boolean) : Event()
        object Skip : Event()

        object Finish : Event()

        object Restart : Event()
        object Retry : Event()
        object Dismiss : Event()
        object Stop : Event()
        class Playing(val isPlaying: Boolean) : Event()

        object NextTrack : Event()
        object PreviousTrack : Event()
        object OpenSettings : Event()
        object Complete : Event()
        object PausePlayer : Event()
        object PlayPlayer : Event()
        class DrawerVisibility(val value: Boolean) : Event()
        class PlayPause(val value: Boolean) : Event()
        class CaptionsToggle(val value: Boolean) : Event()
    }
}

package com.dravivan.android.player.sleepcastplayer

import android.content.ActivityNotFoundException
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.content.mapper.ContentTypePlayer
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.models.Sleepcast

/**
 * The sleepcast player's state: the sleepcast (the first of the player's "contentItems"), what its
 * title, background, controls, captions and share button show, and the one-off events its screen
 * acts on.
 */
class SleepcastPlayerState(savedStateHandle: SavedStateHandle) {

    val content: Sleepcast = savedStateHandle.require<Array<Parcelable?>>("contentItems").first() as Sleepcast
    val playerType = ContentTypePlayer.CONTENT

    /** Playback position in ms, kept up to date by the player's progress. */
    var positionMs: Long = 0

    val title = MutableLiveData<String>()
    val backgroundMediaId = MutableLiveData<Int?>()
    val tintColor = MutableLiveData<Int>()
    val playPauseIcon = MutableLiveData<Int?>()
    val controlsVisible = MutableLiveData(true)
    val areControlsVisible: Boolean get() = controlsVisible.value == true
    val shareVisible = MutableLiveData(false)
    val shareTooltipVisible = MutableLiveData(false)
    val contentInfoTooltipVisible = MutableLiveData(false)
    val captionsEnabled = MutableLiveData(false)
    val hapticAssistanceEnabled = MutableLiveData(false)
    val captions = MutableLiveData<String>()
    val events = SingleLiveEvent<Event>()

    sealed class Event {
        object ControlsReset : Event()
        object ShareClicked : Event()
        object ShareError : Event()
        object ContentShareSuccess : Event()
        class AutoPlay(val content: Sleepcast) : Event()
        class SettingsChanged(val captionsEnabled: Boolean) : Event()
        class PlayerInfo(val content: Sleepcast, val playerType: ContentTypePlayer) : Event()
        class ShareLink(val link: String, val onError: (ActivityNotFoundException) -> Unit) : Event()
    }
}

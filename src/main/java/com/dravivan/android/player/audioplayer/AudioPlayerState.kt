package com.dravivan.android.player.audioplayer

import android.content.ActivityNotFoundException
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.content.mapper.ContentTypePlayer
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.postcontent.data.PCCRType

/**
 * The audio player's state: the content it plays (the first of the player's "contentItems"),
 * what its title, subtitle, background, controls, captions and share button show, and the one-off
 * events its screen acts on.
 */
class AudioPlayerState(savedStateHandle: SavedStateHandle) {

    val contentItems: List<ContentItem> =
        savedStateHandle.require<Array<Parcelable?>>("contentItems").filterIsInstance<ContentItem>()
    val content: ContentItem = contentItems.first()
    val playerType = ContentTypePlayer.CONTENT

    /** Playback position in ms, kept up to date by the player's progress. */
    var positionMs: Long = 0

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val subtitleVisible = MutableLiveData(false)
    val backgroundColor = MutableLiveData<Int?>()
    val tintColor = MutableLiveData<Int>()
    val playPauseIcon = MutableLiveData<Int?>()
    val forwardPeriodInSec = MutableLiveData<Int>()
    val rewindPeriodInSec = MutableLiveData<Int>()
    val shareVisible = MutableLiveData(false)
    val captionsEnabled = MutableLiveData(false)
    val hapticAssistanceEnabled = MutableLiveData(false)
    val captions = MutableLiveData<String>()
    val events = SingleLiveEvent<Event>()

    sealed class Event {
        object ShareError : Event()
        object ContentShareSuccess : Event()
        class SettingsChanged(val captionsEnabled: Boolean) : Event()
        class PlayerInfo(val content: ContentItem, val playerType: ContentTypePlayer) : Event()
        class ShareLink(val link: String, val onError: (ActivityNotFoundException) -> Unit) : Event()
        class ShowReflection(val pccrType: PCCRType) : Event()
    }
}

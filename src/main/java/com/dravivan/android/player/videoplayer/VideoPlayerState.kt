/*
 * Holds the video player screen's state, built from a SavedStateHandle. The video comes from the
 * saved content items and is fixed for the state's lifetime. The LiveData fields carry what the
 * views show, and events delivers Event values that the fragment handles once each.
 */
package com.dravivan.android.player.videoplayer

import android.content.ActivityNotFoundException
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.content.primavista.model.playback.VideoPlayer
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.factory.HeadspacePlayerManager
import com.dravivan.android.player.models.Video

/**
 * The video player screen's state: the video (the first of the player's "contentItems"), its
 * player manager, what the controls show and the one-off events the fragment acts on.
 */
class VideoPlayerState(savedStateHandle: SavedStateHandle) {

    /**
     * Kotlin's first() throws on an empty array, and the cast throws if the first item is null or
     * is not a Video, so the screen needs a video at index 0.
     */
    val video: Video = savedStateHandle.require<Array<Parcelable?>>("contentItems").first() as Video
    /**
     * Computed on each read from video, so it always matches the loaded item.
     */
    val contentId: String get() = video.contentId
    /**
     * Stays null until something assigns it.
     */
    var contentInfo: VideoPlayer? = null

    /**
     * Has no value until a manager is posted, so observers see nothing before then.
     */
    val playerManager = MutableLiveData<HeadspacePlayerManager>()
    val controllerShowTimeout = MutableLiveData<Int>()
    val controlsVisible = MutableLiveData(true)
    val settingsButtonVisible = MutableLiveData(true)
    val shareButtonVisible = MutableLiveData(false)
    val shareTooltipVisible = MutableLiveData(false)
    val captionsOn = MutableLiveData(false)
    val subtitleText = MutableLiveData<String>()
    /**
     * A SingleLiveEvent, so each Event is meant to be handled once rather than replayed to every
     * new observer.
     */
    val events = SingleLiveEvent<Event>()

    sealed class Event {
        object Play : Event()
        object Pause : Event()
        object PlayContent : Event()
        object Exit : Event()
        object OpenPlayer : Event()
        object ShowSettings : Event()
        object SettingsChanged : Event()
        object ShareSettings : Event()
        object ShowPostContent : Event()
        object ContentShareError : Event()
        object ContentShareSuccess : Event()
        class CaptionsToggled(val isEnabled: Boolean) : Event()
        class CaptionsUpdated : Event()
        // onError is run if no activity can handle the deeplink.
        class ShareContent(val deeplink: String, val onError: (ActivityNotFoundException) -> Unit) : Event()
        class PostContentQuestionnaire(val questionnaire: Any) : Event()
        class ShareReflection(val announcementId: String) : Event()
    }
}

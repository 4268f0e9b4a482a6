package com.dravivan.android.player.playerstatscard

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics
import unnamed.StatItem

/**
 * The stats card shown after a session: the finished content and session from the card's
 * arguments, the stat pages, the favourite and share buttons, and the one-off commands its screen
 * acts on.
 */
class PlayerStatsCardState(savedStateHandle: SavedStateHandle) {

    val content: ContentActivityGroup = savedStateHandle.require("content")
    val contentType: ContentInfoSkeletonDb.ContentType? = savedStateHandle["contentType"]
    val contentId: String = savedStateHandle["contentId"] ?: content.id
    val activityId: Int = savedStateHandle["activityId"] ?: 0
    val metadata: Metadata? = savedStateHandle["metadata"]
    val quoteDetails: String? = savedStateHandle["quoteDetails"]
    val isStatsDisabled: Boolean = savedStateHandle["isStatsDisabled"] ?: false
    val isStatsShareable: Boolean = savedStateHandle["isStatsShareable"] ?: false

    /** The content group the player is playing, handed over by the card's screen. */
    var playerContent: ContentActivityGroup? = null

    val isEdhs = MutableLiveData(false)
    val isFavorite = MutableLiveData(false)
    val isChallengeStatsLoaded = MutableLiveData(false)
    val statRows = MutableLiveData<List<StatItem>>()
    val currentPage = MutableLiveData(0)
    val statsShown = MutableLiveData(false)
    /** Flipped after each run of the card's animation; null stops the flipping. */
    val animationToggle = MutableLiveData<Boolean?>(false)
    val isShareVisible = MutableLiveData(false)
    val isShareHidden = MutableLiveData(true)
    val shareText = MutableLiveData<String>()
    val events = SingleLiveEvent<ViewCommand>()

    /**
     * The finished session: its content id, whether it has a completion card, and its tracking data.
     */
    class Metadata(
        val id: String,
        val hasContentCompletionCard: Boolean,
        private val analyticsData: MediaContentAnalytics?
    ) : java.io.Serializable {
        fun getAnalyticsData() = analyticsData
    }

    sealed class ViewCommand {
        object StatsUnavailable : ViewCommand()
        object ShowError : ViewCommand()
        object ShowCompletionCard : ViewCommand()
        object PermissionRequest : ViewCommand()
        object NavigateToHome : ViewCommand()
        object NavigateToMain : ViewCommand()
        object UpdateBackground : ViewCommand()
        object ShowShareError : ViewCommand()
        object ShowShareSuccess : ViewCommand()
        class ActionCallback(val action: (Activity) -> Unit) : ViewCommand()
        class ShowShareSheet(val text: String, val onError: (ActivityNotFoundException) -> Unit) : ViewCommand()
    }
}

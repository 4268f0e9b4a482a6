package com.dravivan.android.player.wakeupplayer

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.player.models.WakeUp

/**
 * The pages of the wake-up player and where the pager stands. The pages are the wake-ups among
 * the player's content items ("contentItems", as PlayerActivity receives them).
 */
class WakeUpPlayerState(savedStateHandle: SavedStateHandle) {
    val wakeUps: List<WakeUp> =
        savedStateHandle.get<Array<Parcelable?>>("contentItems")?.filterIsInstance<WakeUp>() ?: emptyList()

    /**
     * True for wake-up content; other segmented videos shown by this player are not wake-ups.
     */
    val isWakeUpPlayer: Boolean
        get() = wakeUps.firstOrNull()?.contentTileContentType == ContentInfoSkeletonDb.ContentType.WAKEUP

    /**
     * The content id the post-content reflection is looked up for.
     */
    var contentId: String? = null

    val progress = MutableLiveData(0)
    val currentPage = MutableLiveData(0)
    val muted = MutableLiveData(false)
    val actionEvent = SingleLiveEvent<Action>()

    var selectedPage = 0
    var dragStartPage = -1
    var isDragging = false
    var wasDragging = false

    enum class Action {
        Exit,
        Previous,
        PreviousReset,
        Next,
        NextReset,
        Pause,
        Resume,
        ActivityPause,
        Finish,
        ShowStore,
        ShowReflection,
        PageBack,
        PageForward,
        PlayerPause,
        PlayerResume,
        PlayerReset,
    }
}

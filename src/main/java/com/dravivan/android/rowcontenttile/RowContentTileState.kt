package com.dravivan.android.rowcontenttile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.models.ModeInfo

/**
 * The row of landscape tiles a screen opened with ("tiles"), the mode they belong to
 * ("modeInfo"), whether the screen is dark ("hasDarkBackground"), and what the screen is asked
 * to do next.
 */
class RowContentTileState(savedStateHandle: SavedStateHandle) {
    val tiles: List<ContentTileModule> =
        savedStateHandle.get<Array<Parcelable?>>(ARG_TILES).orEmpty()
            .filterIsInstance<ContentTileViewItem>()
            .map { ContentTileModule.ContentTileItem(it) }
    val modeInfo: ModeInfo = savedStateHandle.get<ModeInfo>(ARG_MODE_INFO) ?: ModeInfo(null, "", "")
    val hasDarkBackground: Boolean = savedStateHandle.get<Boolean>(ARG_DARK_BACKGROUND) ?: false

    /** The list's last vertical scroll offset. */
    var lastVerticalOffset: Int = 0

    val viewAction = SingleLiveEvent<ViewAction>()

    sealed class ViewAction {
        class PlayerAction(val playerBundle: Bundle) : ViewAction()
        class ContentInfoAction(val bundle: Bundle) : ViewAction()
        object ShowLoadingAction : ViewAction()
        object HideLoadingAction : ViewAction()
    }

    companion object {
        const val ARG_TILES = "tiles"
        const val ARG_MODE_INFO = "modeInfo"
        const val ARG_DARK_BACKGROUND = "hasDarkBackground"
    }
}

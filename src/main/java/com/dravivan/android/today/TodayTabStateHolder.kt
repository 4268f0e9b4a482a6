package com.dravivan.android.today

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.today.modules.drawer.DrawerContent
import unnamed.ShowAllScreen
import unnamed.TodayContent
import unnamed.TodayState
import javax.inject.Inject

class TodayTabStateHolder @Inject constructor(
    @Suppress("UNUSED_PARAMETER") savedStateHandle: SavedStateHandle,
) : ViewStateHolder<TodayState>(TodayState()) {

    /** Changes the loaded page only; see [TodayTabStateHolderUpdateContentState]. */
    fun updateContentState(update: TodayContent.() -> TodayContent) =
        updateState(TodayTabStateHolderUpdateContentState(update))

    /** Handed to the modules that change the loaded page themselves. */
    val updateRequest: (TodayContent.() -> TodayContent) -> Unit = ::updateContentState

    /** What the Today fragment does for a module: open content, share it, open a link. */
    sealed class TodayViewCommand {
        class PageForward(
            val contentId: String,
            val contentType: String?,
            val sectionId: String?,
            val title: String?,
            val duration: String?,
            val source: String?,
        ) : TodayViewCommand()
        object ProgressSegment : TodayViewCommand()
        class Exit(val contentTitle: String) : TodayViewCommand()
        object Finish : TodayViewCommand()
        object MediumSegment : TodayViewCommand()
        class ShowStore(val url: String) : TodayViewCommand()
        /** Opens the Today bottom drawer (time of day, content settings, guides). */
        internal class ShowDrawer(val drawerContent: DrawerContent) : TodayViewCommand()
        /** The toolbar's Care side door: brings the main screen forward on the Care tab. */
        object OpenCareTab : TodayViewCommand()
        /** Plays the given items (a wake-up playlist, an EDHS activity) in the player. */
        class PlayContent(val contentItems: Array<ContentItem>, val playerMetadata: PlayerMetadata) : TodayViewCommand()
        /** Opens the row of content tiles with a module's show-all list. */
        class ShowAll(val screen: ShowAllScreen) : TodayViewCommand()
    }
}

package com.dravivan.android.guidedprogram.session.composable

import androidx.annotation.StringRes
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import unnamed.CardState
import unnamed.ContentIdentifiable

/**
 * The rows of the session screen's list, built from the program's content modules: the session
 * and program headers, the content groups' titles, descriptions and activity cards (the current
 * activity as a tile, a current survey, the others as animated cards), and the next segments.
 */
sealed class GuidedProgramListItem : SessionContentItem {

    data class SessionHeaderItem(val isCompleted: Boolean, val sessionTitle: String, val segmentSessionText: String) : GuidedProgramListItem()

    data class ProgramHeaderItem(val contentModuleItem: ContentModuleItem) : GuidedProgramListItem()

    /** The current activity. The weekly reflection card has no content tile. */
    data class TileItem(
        val imageSource: ThumbnailImageSource? = null,
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val isActive: Boolean = false,
        val isSkeleton: Boolean = false,
        val isWeeklyReflection: Boolean = false,
        val trackingId: String = "",
        val trackingContentProgramTitle: String = "",
        val tileItem: ContentTileViewItem? = null,
    ) : GuidedProgramListItem(), ContentIdentifiable {
        override val contentId: String get() = trackingId
        val contentTileViewItem: ContentTileViewItem? get() = tileItem
    }

    /** An activity other than the current one; a completed one plays its animation once. */
    data class AnimatedItem(
        val cardState: CardState,
        val isBonusActivity: Boolean = false,
        override val contentId: String = "",
        val trackingContentProgramTitle: String = "",
        val tileItem: ContentTileViewItem? = null,
    ) : GuidedProgramListItem(), ContentIdentifiable {
        val title: String get() = cardState.title
        val isCompleted: Boolean get() = cardState.isComplete
        val contentTileViewItem: ContentTileViewItem? get() = tileItem
    }

    /** The current activity when it is a survey. */
    data class SurveyItem(
        override val contentId: String,
        val imageMediaId: String?,
        val i18nSrcTitle: String?,
        val contentTypeDisplayValue: String?,
        val bodyText: String?,
        val subText: String?,
        val tileItem: ContentTileViewItem? = null,
    ) : GuidedProgramListItem(), ContentIdentifiable {
        val contentTileViewItem: ContentTileViewItem? get() = tileItem
    }

    data class GroupTitleItem(val title: String) : GuidedProgramListItem()

    data class GroupDescriptionItem(val description: String) : GuidedProgramListItem()

    data class SegmentsPreviewTitleItem(@StringRes val resId: Int) : GuidedProgramListItem()

    data class NextSegmentItem(
        val segmentTag: String,
        val title: String,
        val content: List<String>,
        val accentColor: String?,
        val sessionIsCompleted: Boolean,
        val hasCompletedSession: Boolean,
    ) : GuidedProgramListItem() {
        val nextSegment: String get() = segmentTag
    }

    /** A notice row over the list; a locked one tints the header as locked. */
    data class ShowErrorSnackbar(val isLocked: Boolean) : GuidedProgramListItem()
}

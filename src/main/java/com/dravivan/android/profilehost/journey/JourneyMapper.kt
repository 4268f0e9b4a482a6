/*
 * Builds the journey list models from one remote timeline page plus a local lookup per entry, all
 * through blocking RxJava calls; JourneyViewModel runs these on Dispatchers.IO. getTimelinePage
 * fetches the page and hands it to map. map walks the entries in order, carrying the formatted
 * date of the last kept entry. toModel picks the model type from the entry's viewType and looks up
 * its view by the first id in the matching list.
 */
package com.dravivan.android.profilehost.journey

import com.dravivan.android.R
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.profilehost.journey.data.ProgressionRepository
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import com.dravivan.android.profilehost.journey.models.BaseTimelineModel
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel
import java.util.Date

/**
 * Turns the member's journey timeline into the models the journey list draws: each entry is
 * joined with the view it points at (a completed session, an encouragement or a video), saved
 * locally when its page was fetched. An entry whose view is missing is left out. An entry drawn
 * on the same day as the one before it uses the stacked layout of its kind.
 */
class JourneyMapper(
    private val progressionRepository: ProgressionRepository,
    private val timeUtils: TimeUtils
) {

    /**
     * Blocking: fetches one page of entries that happened before [before] (the newest page when
     * null) and reads their views from the local tables.
     */
    fun getTimelinePage(before: Date?, limit: Int): List<BaseTimelineModel> =
        map(
            progressionRepository.getUserTimelineEntriesRemote(before, null, timeUtils.getUtcOffset(), limit)
                .blockingGet()
        )

    /**
     * previousFormattedDate lets a caller continue stacking from an earlier page. getTimelinePage
     * passes none, so the first kept entry of each page is never stacked. For example, with dates
     * [Mon with no view, Mon, Mon], the first is dropped, the second is drawn unstacked and the
     * third stacked.
     */
    fun map(entries: List<UserTimelineEntry>, previousFormattedDate: String? = null): List<BaseTimelineModel> {
        var lastDate = previousFormattedDate
        return entries.mapNotNull { entry ->
            val stacked = entry.formattedDate == lastDate
            // lastDate moves only when a model is built, so a dropped entry never causes the next
            // one to stack.
            toModel(entry, stacked)?.also { lastDate = entry.formattedDate }
        }
    }

    /**
     * Each branch takes the view id from the first element of the entry's list. An empty list, or
     * a null lookup result, gives null and drops the entry.
     */
    private fun toModel(entry: UserTimelineEntry, stacked: Boolean): BaseTimelineModel? = when (entry.viewType) {
        // Dates come from the timeline entry, while text, colors and media ids come from the
        // looked-up view; the same split holds in the other two branches.
        UserTimelineEntry.ViewType.SESSION_COMPLETION ->
            entry.sessionCompletionView.firstId()
                ?.let { progressionRepository.sessionCompletionTimelineEntry(it).blockingGet() }
                ?.let { view ->
                    SessionCompletionTimelineModel(
                        id = entry.id,
                        title = view.title,
                        description = view.description,
                        formattedDate = entry.formattedDate,
                        dateCompletion = entry.eventOccurredAt,
                        quote = view.quote,
                        primaryColor = view.primaryColor,
                        secondaryColor = view.secondaryColor,
                        backgroundMediaId = view.patternMedia.firstId(),
                        iconMediaId = view.iconMedia.firstId(),
                        groupCollectionCategory = view.groupCollectionCategory,
                        layoutId = if (stacked) R.layout.journey_item_session_completion_stacked else R.layout.journey_item_session_completion
                    )
                }
        UserTimelineEntry.ViewType.ENCOURAGEMENT ->
            entry.encouragementView.firstId()
                ?.let { progressionRepository.encouragementTimelineEntry(it).blockingGet() }
                ?.let { view ->
                    EncouragementTimelineModel(
                        id = entry.id,
                        title = view.title,
                        description = view.description,
                        formattedDate = entry.formattedDate,
                        dateCompletion = entry.eventOccurredAt,
                        dotImageMediaId = view.dotMedia.firstId(),
                        imageMediaId = view.imageMedia.firstId(),
                        expandedImageMediaId = view.expandedImageMedia.firstId(),
                        isShareable = view.isShareable,
                        highlightId = view.highlightId,
                        layoutId = if (stacked) R.layout.journey_item_encouragement_stacked else R.layout.journey_item_encouragement
                    )
                }
        UserTimelineEntry.ViewType.VIDEO ->
            entry.videoView.firstId()
                ?.let { progressionRepository.videoTimelineEntry(it).blockingGet() }
                ?.let { view ->
                    VideoTimelineModel(
                        id = entry.id,
                        title = view.title,
                        formattedDuration = view.formattedDuration,
                        description = view.description,
                        formattedDate = entry.formattedDate,
                        dateCompletion = entry.eventOccurredAt,
                        dotImageMediaId = view.dotMedia.firstId(),
                        thumbnailImageMediaId = view.thumbnailMedia.firstId(),
                        videoMediaId = view.videoMedia.firstId(),
                        expandedImageMediaId = view.expandedImageMedia.firstId(),
                        layoutId = if (stacked) R.layout.journey_item_video_stacked else R.layout.journey_item_video
                    )
                }
        // An entry with no viewType is dropped, like one whose view is missing.
        null -> null
    }

    /**
     * Only the first TypeId's id is used; any further ones are ignored.
     */
    private fun List<TypeId>.firstId(): String? = firstOrNull()?.id
}

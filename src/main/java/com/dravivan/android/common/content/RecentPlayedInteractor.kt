package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.RecentPlayed
import com.dravivan.android.common.content.domain.RecentlyPlayed
import com.dravivan.android.common.workers.ContentWorkManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem

/**
 * Keeps what the user plays on the device, as recently played content of the mode it was played
 * from; RecentlyPlayedWorker sends the saved rows to the server.
 */
class RecentPlayedInteractor(
    private val contentRepository: ContentRepository,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val contentWorkManager: ContentWorkManager,
    private val logger: Logger,
) {
    /**
     * A content tile plays under its own content id; an activity variation also keeps its group,
     * activity and variation ids and its duration.
     */
    suspend fun saveRecentPlayedContent(item: ContentItem, modeSlug: String?, contentTileContentId: String?) {
        val userId = userRepository.userId
        val metadata = (item as? ActivityVariation)?.let {
            RecentPlayed.Metadata(it.activityGroupId, it.activityVariation.activityId, it.activityVariation.id, it.activityVariation.duration)
        }
        val recentPlayed = RecentPlayed(
            userId = userId,
            contentId = contentTileContentId ?: item.rootContentId.ifEmpty { item.contentId },
            contentType = item.realContentType?.name,
            createdAt = timeUtils.localDateFormatted(),
            mode = modeSlug,
            metadata = metadata,
        )
        contentRepository.saveRecentlyPlayed(RecentlyPlayed(userId, listOf(recentPlayed)))
    }
}

package unnamed

import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import com.dravivan.android.topic.ui.models.Topic

/**
 * One row of the explore list (written from ExploreViewModel, its only user): the topics, the
 * upsell for free users, the podcast collection tile, the guided program tiles and the modes'
 * buttons row.
 */
sealed class ExploreItem {
    data class TopicItem(val topic: Topic) : ExploreItem()
    object Upsell : ExploreItem()
    data class PodcastCollection(val collection: PodcastTopicCollection) : ExploreItem()
    data class GuidedProgramItem(val sessionItem: SessionItem) : ExploreItem()
    data class ModeButtons(val buttons: List<ModeButtonData>) : ExploreItem()
}

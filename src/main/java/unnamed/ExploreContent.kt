package unnamed

import android.os.Bundle
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem

/**
 * The explore list's content; only its [Handler] of row actions is used (by ExploreViewModel,
 * which implements it).
 */
object ExploreContent {
    interface Handler {
        fun navigateToMode(args: Bundle)
        fun onUpsellClick()
        fun onTopicClick(topicItem: ExploreItem.TopicItem)
        fun onCollectionItemClick(topicCollection: PodcastTopicCollection)
        fun onGuidedProgramItemClick(sessionItem: SessionItem)
        fun onItemImpression(item: ExploreItem)
    }
}

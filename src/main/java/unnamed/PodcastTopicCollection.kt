package unnamed

import com.dravivan.android.common.content.models.TopicLocation
import com.dravivan.android.common.experimenter.helpers.PodcastTopic

/**
 * A podcast topic shown as a collection tile of the explore tab, with its resolved colours; its
 * id is the content it opens, and it stands at the explore location.
 */
data class PodcastTopicCollection(
    val podcastTopic: PodcastTopic,
    val assetId: String,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val contentId: String,
    val topicLocation: TopicLocation = TopicLocation(),
) {
    val id: String
        get() = contentId
}

package unnamed

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.topic.data.TopicsForExploreFlow
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The menu topics: read from the content store (sorted for explore) and refreshed through
 * [topicDataSource].
 */
class TopicRepository(
    val topicDataSource: ContentRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun getTopicsForExplore(): Flow<List<Topic>> =
        TopicsForExploreFlow(topicDataSource.getMenuTopics()).flowOn(ioDispatcher)
}

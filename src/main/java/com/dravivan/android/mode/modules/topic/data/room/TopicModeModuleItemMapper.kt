/*
 * Rebuilds domain objects from a cached module, turning each stored topic into a Topic in list
 * order.
 */
package com.dravivan.android.mode.modules.topic.data.room

import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleItem
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem
import com.dravivan.android.topic.ui.models.Topic

class TopicModeModuleItemMapper {
    fun toDomainObject(from: TopicModeModuleItemDb): TopicModeModuleItem {
        // The slug and cache timestamp are not carried into the result.
        return TopicModeModuleItem(from.title, from.topics.map { toDomainObject(it) })
    }

    fun toDomainObject(from: TopicModeModuleTopicItem): Topic {
        // Five positional arguments get empty strings, and the location string is wrapped back
        // into a TopicLocation.
        return Topic(
            from.id,
            from.name,
            from.trackingName,
            from.description,
            "",
            "",
            "",
            "",
            from.headerPatternMediaId,
            "",
            TopicLocation(from.location),
            from.ordinalNumber,
            from.iconMediaId
        )
    }
}

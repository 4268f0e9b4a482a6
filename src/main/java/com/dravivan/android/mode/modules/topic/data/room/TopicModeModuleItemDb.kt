/*
 * Cached topic module record holding its slug, title, topics and the time it was cached; the slug
 * and timestamp can be reassigned.
 */
package com.dravivan.android.mode.modules.topic.data.room

import com.dravivan.android.core.interfaces.RoomModel
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem
import java.util.Date

class TopicModeModuleItemDb(
    var slug: String,
    val title: String,
    var lastCachedTimeStamp: Date,
    val topics: List<TopicModeModuleTopicItem>
): RoomModel

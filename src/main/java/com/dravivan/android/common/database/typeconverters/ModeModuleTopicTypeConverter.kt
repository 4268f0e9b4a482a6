/*
 * Converts a TopicModeModuleTopicItem list to a Gson JSON string for a Room column and back.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ModeModuleTopicTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<TopicModeModuleTopicItem>>() {}.type

    @TypeConverter
    fun stringToTopicModeModuleItem(topics: String): List<TopicModeModuleTopicItem> {
        // Parses with the list TypeToken, so each element comes back as a
        // TopicModeModuleTopicItem.
        return gson.fromJson(topics, type)
    }

    @TypeConverter
    fun topicModeModuleItemToString(topicListTopicItem: List<TopicModeModuleTopicItem>): String {
        // No type is passed here, so Gson writes by the list's runtime class.
        return gson.toJson(topicListTopicItem)
    }
}

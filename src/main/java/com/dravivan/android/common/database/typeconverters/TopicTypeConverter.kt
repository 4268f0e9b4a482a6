/*
 * Stores one TopicDb as JSON text in a Room column and rebuilds it with Gson.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.common.content.database.entity.TopicDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TopicTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<TopicDb>() {}.type

    @TypeConverter
    fun stringToTopic(json: String?): TopicDb? {
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun topicToString(topic: TopicDb?): String {
        // A null topic is written as the text null, which stringToTopic reads back as null.
        return gson.toJson(topic)
    }
}

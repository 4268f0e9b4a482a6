/*
 * Stores a ContentTag list in one Room text column as a Gson JSON array and parses it back.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.common.content.network.ContentTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentTagsTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<ContentTag>>() {}.type

    @TypeConverter
    fun contentTagsListToString(contentTags: List<ContentTag>?): String? = gson.toJson(contentTags)

    @TypeConverter
    fun stringToContentTagsList(contentTags: String?): List<ContentTag>? {
        return gson.fromJson(contentTags, type)
    }
}

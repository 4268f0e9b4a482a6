/*
 * Stores a single ContentTileDb as JSON text in a Room column and rebuilds it with Gson.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentTileTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<ContentTileDb>() {}.type

    @TypeConverter
    fun contentTileToString(contentTile: ContentTileDb?): String {
        return gson.toJson(contentTile)
    }

    @TypeConverter
    fun stringToContentTile(contentTile: String?): ContentTileDb? {
        return gson.fromJson(contentTile, type)
    }
}

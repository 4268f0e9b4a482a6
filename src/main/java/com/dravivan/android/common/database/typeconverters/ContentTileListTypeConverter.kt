/*
 * Lets Room keep a ContentTileDb list in one text column as a Gson JSON array.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentTileListTypeConverter {
    private val gson = Gson()
    /**
     * The TypeToken subclass keeps the element type at runtime, so parsed elements are
     * ContentTileDb objects, not Gson's generic maps.
     */
    private val type = object : TypeToken<List<ContentTileDb>>() {}.type

    @TypeConverter
    fun contentTileListToString(contentTiles: List<ContentTileDb>): String {
        return gson.toJson(contentTiles)
    }

    @TypeConverter
    fun stringToContentTileList(contentTiles: String): List<ContentTileDb> {
        return gson.fromJson(contentTiles, type)
    }
}

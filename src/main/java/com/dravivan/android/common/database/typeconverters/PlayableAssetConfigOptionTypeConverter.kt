/*
 * Keeps a list of PlayableAssetConfigOptionDb in one Room text column as a JSON array, written and
 * read by Gson with a shared list type.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigOptionDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlayableAssetConfigOptionTypeConverter {
    private val gson = Gson()
    /**
     * Carries the element type past erasure, so parsed items are PlayableAssetConfigOptionDb
     * objects.
     */
    private val type = object : TypeToken<List<PlayableAssetConfigOptionDb>>() {}.type

    @TypeConverter
    fun configOptionsToString(configOptions: List<PlayableAssetConfigOptionDb>): String {
        return gson.toJson(configOptions, type)
    }

    @TypeConverter
    fun stringToConfigOptions(json: String): List<PlayableAssetConfigOptionDb> {
        return gson.fromJson(json, type)
    }
}

/*
 * Stores one ParentContainerDb as JSON text in a Room column and rebuilds it with Gson, using the
 * same TypeToken in both directions.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.header.room.entity.ParentContainerDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ParentContainerTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<ParentContainerDb>() {}.type

    @TypeConverter
    fun parentContainerDbToString(configOptions: ParentContainerDb?): String {
        // A null container is written as the text null, which reads back as null.
        return gson.toJson(configOptions, type)
    }

    @TypeConverter
    fun stringToParentContainerDb(json: String?): ParentContainerDb? {
        return gson.fromJson(json, type)
    }
}

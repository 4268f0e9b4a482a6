/*
 * Stores a SessionInfo list as one Gson JSON string in a Room column and parses it back.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.models.SessionInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SessionInfoTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<SessionInfo>>() {}.type

    @TypeConverter
    fun sessionDataToString(levelData: List<SessionInfo>): String {
        // Writes with the declared list type, so an empty list becomes [].
        return gson.toJson(levelData, type)
    }

    @TypeConverter
    fun stringToSessionData(json: String): List<SessionInfo> {
        return gson.fromJson(json, type)
    }
}

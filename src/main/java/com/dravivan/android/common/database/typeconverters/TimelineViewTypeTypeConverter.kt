package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import com.google.gson.Gson

class TimelineViewTypeTypeConverter {
    private val gson = Gson()

    /**
     * Stores the enum as its bare constant name; a null type becomes an empty string.
     */
    @TypeConverter
    fun enumToString(type: UserTimelineEntry.ViewType?): String {
        return type?.name ?: ""
    }

    /**
     * Parses the bare constant name written by enumToString; an empty or unknown name reads back as null.
     */
    @TypeConverter
    fun stringToEnum(json: String?): UserTimelineEntry.ViewType? {
        return gson.fromJson(json, UserTimelineEntry.ViewType::class.java)
    }
}

/*
 * Lets Room keep a list of stack trace elements in one text column by turning it into Gson JSON on
 * write and parsing it back into a list on read.
 */
package com.dravivan.android.core.logger.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StacktraceTypeConverter {

    val gson = Gson()
    /**
     * The TypeToken carries the full List<StackTraceElement> type, which Gson needs to parse each
     * element.
     */
    val type: Type = object : TypeToken<List<StackTraceElement>>() {}.type

    @TypeConverter
    fun fromStackTraceList(items: List<StackTraceElement>): String {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun toStackTraceList(json: String): List<StackTraceElement> {
        return gson.fromJson(json, type)
    }
}

/*
 * Lets Room keep a list of string-keyed flag pairs in one text column by writing it to Gson JSON
 * and reading it back.
 */
package com.dravivan.android.core.logger.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FlagListTypeConverter {

    val gson = Gson()
    /**
     * The TypeToken keeps the generic element type, which erasure would drop from a plain class
     * literal.
     */
    val type: Type = object : TypeToken<List<Pair<String, Any>>>() {}.type

    @TypeConverter
    fun fromFlagList(flagList: List<Pair<String, Any>>): String {
        return gson.toJson(flagList, type)
    }

    @TypeConverter
    fun toFlagList(json: String): List<Pair<String, Any>> {
        // Gson reads Any values back as its own default types, so an Int flag value returns as a
        // Double.
        return gson.fromJson(json, type)
    }
}

package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.google.gson.Gson

class ContentTypeTypeConverter {
    private val gson = Gson()

    /**
     * Stores the enum as its bare constant name; a null type becomes an empty string.
     */
    @TypeConverter
    fun enumToString(type: ContentInfoSkeletonDb.ContentType?): String {
        return type?.name ?: ""
    }

    /**
     * Parses the bare constant name written by enumToString; its empty string, a NULL column or an
     * unknown name gives null.
     */
    @TypeConverter
    fun stringToEnum(json: String?): ContentInfoSkeletonDb.ContentType? {
        return gson.fromJson(json, ContentInfoSkeletonDb.ContentType::class.java)
    }
}

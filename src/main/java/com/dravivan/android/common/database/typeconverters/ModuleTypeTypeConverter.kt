package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.google.gson.Gson

class ModuleTypeTypeConverter {
    private val gson = Gson()

    /**
     * Stores the enum as its bare constant name; a null type becomes an empty string.
     */
    @TypeConverter
    fun enumToString(type: ContentInfoModuleDescriptor.ModuleType?): String {
        return type?.name ?: ""
    }

    /**
     * Parses the bare constant name written by enumToString; an empty or unknown name reads back as null.
     */
    @TypeConverter
    fun stringToEnum(json: String?): ContentInfoModuleDescriptor.ModuleType? {
        return gson.fromJson(json, ContentInfoModuleDescriptor.ModuleType::class.java)
    }
}

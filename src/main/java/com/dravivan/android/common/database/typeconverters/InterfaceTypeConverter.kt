/*
 * Serialises a list of InterfaceDescriptorDb to JSON text for a Room column and parses it back,
 * using one shared TypeToken in both directions.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InterfaceTypeConverter {
    private val gson = Gson()
    /**
     * Built once per converter, it carries the generic element type that a plain Class object
     * loses to erasure.
     */
    private val type = object : TypeToken<List<InterfaceDescriptorDb>>() {}.type

    @TypeConverter
    fun interfaceDescriptorToString(interfaceDescriptor: List<InterfaceDescriptorDb>): String {
        return gson.toJson(interfaceDescriptor, type)
    }

    @TypeConverter
    fun stringToInterfaceDescriptor(json: String): List<InterfaceDescriptorDb> {
        return gson.fromJson(json, type)
    }
}

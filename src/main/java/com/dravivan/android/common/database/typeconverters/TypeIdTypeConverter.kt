/*
 * Keeps a TypeId list in a Room column as a Gson JSON array; a NULL column reads back as an empty
 * list.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import com.dravivan.android.core.common.database.TypeId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TypeIdTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun stringToRolesList(data: String?): List<TypeId> {
        if (data == null)
            return emptyList()
        // The TypeToken is built on every call; it keeps the TypeId element type that erasure
        // would drop.
        val listType = object : TypeToken<List<TypeId>>() {

        }.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun typeIdListToString(someObjects: List<TypeId>): String {
        return gson.toJson(someObjects)
    }
}

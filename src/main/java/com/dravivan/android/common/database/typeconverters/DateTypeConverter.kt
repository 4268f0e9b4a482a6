/*
 * Stores a Date in Room as its epoch milliseconds and back, with null passing through both ways;
 * for example, Date(1000) becomes 1000.
 */
package com.dravivan.android.common.database.typeconverters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}

/*
 * Room row for one user setting in table userSetting, keyed by id and holding a category, a key
 * and a text value.
 */
package com.dravivan.android.core.common.user.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

/**
 * Every value is stored as a String, so callers convert typed settings themselves.
 */
@Entity(tableName = "userSetting")
data class UserSettingEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val category: String,
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo
    val value: String
) : RoomModel

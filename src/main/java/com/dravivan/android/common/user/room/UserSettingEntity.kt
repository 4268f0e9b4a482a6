/*
 * Room row for one user setting, stored as string category, key and value.
 */
package com.dravivan.android.common.user.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

@Entity(tableName = "userSetting")
data class UserSettingEntity(
    @PrimaryKey val id: String,
    val category: String,
    val key: String,
    val value: String
) : RoomModel

/*
 * One Room row per query string holds the next page number to load, or null when there is none.
 */
package com.dravivan.android.core.common.pagination.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

@Entity
data class PaginationRemoteKeysDb(
    @PrimaryKey val query: String,
    val nextPage: Int?
) : RoomModel

package com.dravivan.android.common.pagination.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel

@Entity(
    tableName = "pagination_remote_keys"
)
/**
 * Holds one row per query id, which a refresh overwrites through coInsert.
 */
data class PaginationRemoteKeysDb(
    /**
     * An identifier for a pagination query
     */
    @PrimaryKey
    val query: String,

    /**
     * The next page index to be fetched. If null the current page is the last one
     */
    @ColumnInfo(name = "next_page")
    val nextPage: Int?
) : RoomModel

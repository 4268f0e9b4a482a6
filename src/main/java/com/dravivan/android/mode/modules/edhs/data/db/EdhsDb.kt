/*
 * Stores an Edhs module record with a date and exactly one content tile, in the shape used for
 * database storage.
 */
package com.dravivan.android.mode.modules.edhs.data.db

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.interfaces.RoomModel

data class EdhsDb(
    val id: String,
    val date: String,
    val moduleType: String,
    val title: String?,
    val subtitle: String?,
    var content: ContentTileDb,
) : RoomModel {
    companion object {
        /**
         * Builds a placeholder that fills every string, including the nullable title and subtitle,
         * with an empty string rather than null.
         */
        fun default(): EdhsDb {
            return EdhsDb("", "", "", "", "", ContentTile.default().toDatabaseObject())
        }
    }
}

/*
 * Holds a default duration value keyed by an id, as a database model.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.common.database.RoomModel

data class ActivityGroupDefaultDuration(
    var id: Int,
    var defaultDuration: Int
) : RoomModel

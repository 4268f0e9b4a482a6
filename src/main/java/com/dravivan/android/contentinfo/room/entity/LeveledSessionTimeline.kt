/*
 * Room table linking a content id and activity group to its levels; storing List<Level> needs a
 * registered Room type converter.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.contentinfo.models.Level

@Entity
class LeveledSessionTimeline(
    @PrimaryKey
    var id: String,
    var activityGroupId: String,
    var contentId: String,
    var levels: List<Level>
) : RoomModel

/*
 * Room entity keyed by its id that holds one contentId string and implements RoomModel.
 */
package com.dravivan.android.contentinfo.techniques.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel

@Entity
class ContentInfoTechniquesModuleDb(
    @PrimaryKey
    var id: String,
    var contentId: String
) : RoomModel

/*
 * Room entity stored in table OrderedTechnique, one row per techniqueId, placed within its
 * activity group by ordinalNumber; any media id may be null.
 */
package com.dravivan.android.core.database.content.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "OrderedTechnique")
data class OrderedTechniqueDb(
    @PrimaryKey
    val techniqueId: Int,
    val activityGroupId: String,
    val ordinalNumber: Int,
    val name: String?,
    val iconMediaId: Int?,
    val videoMediaId: Int?
)

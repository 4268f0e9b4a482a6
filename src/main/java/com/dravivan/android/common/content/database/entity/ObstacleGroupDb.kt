package com.dravivan.android.common.content.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.ObstacleGroup

/**
 * Database representation of a [ObstacleGroup].
 *
 * @see DomainMapper Maps to [ObstacleGroup].
 * @see ObstacleGroup
 *
 * @param name Name of the obstacle group.
 * @param illustrationMediaId ID (`identifier`) of the associated illustration asset.
 * @param ordinalNumber Number of the group to be used as identifier and for sorting.
 */
@Entity(indices = [Index(value = ["ordinal_number"], unique = true)])
data class ObstacleGroupDb(
    val name: String,
    @ColumnInfo(name = "illustration_media_id") val illustrationMediaId: Int,
    @PrimaryKey @ColumnInfo(name = "ordinal_number") val ordinalNumber: Int
) : DomainMapper<ObstacleGroup> {
    /**
     * ordinalNumber is both the primary key and the target of ObstacleDb.obstacle_group_id.
     * Renumbering a group therefore needs the obstacles that point at it updated as well.
     */
    override fun toDomainObject() =
        ObstacleGroup(
            name = name,
            illustrationMediaId = illustrationMediaId,
            ordinalNumber = ordinalNumber
        )
}

package com.dravivan.android.common.content.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Obstacle
import com.dravivan.android.common.database.RoomModel

/**
 * Database representation of [Obstacle].
 *
 * @see DomainMapper Maps to [Obstacle].
 *
 * @param id Unique ID of the obstacle.
 * @param name Name of the obstacle.
 * @param description Detailed description.
 * @param teaser Small description shown at a glance.
 * @param ordinalNumber Number of the obstacle; may be used for sorting.
 * @param obstacleGroupId ID of the group the obstacle belongs to.
 * @param i18nSourceName Internal `i18n` name of the obstacle. May be `null`.
 * @param obstacleGroup Group the obstacle belongs to. May be `null`.
 * @param audioMediaItem Associated audio item of the obstacle.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = AudioMediaItemDb::class,
            parentColumns = ["id"],
            childColumns = ["audio_media_item_id"],
            onDelete = ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = ObstacleGroupDb::class,
            parentColumns = ["ordinal_number"],
            childColumns = ["obstacle_group_id"],
            onDelete = ForeignKey.NO_ACTION
        )
    ],
    indices = [
        Index(value = ["id"], unique = true),
        Index(value = ["ordinal_number"], unique = true)
    ])
/**
 * obstacle_group_id references ObstacleGroupDb.ordinal_number, which is that table's primary key,
 * so a group's ordinal number is its identity here. Both keys use NO_ACTION, so deleting a
 * referenced audio item or group never cascades to obstacles. With foreign keys enforced, the
 * delete fails while obstacles still point at it.
 */
data class ObstacleDb(
    @PrimaryKey val id: Int,
    val name: String,
    val description: String,
    val teaser: String,
    @ColumnInfo(name = "ordinal_number") val ordinalNumber: Int,
    @ColumnInfo(name = "obstacle_group_id") val obstacleGroupId: Int,
    @ColumnInfo(name = "internal_name") val i18nSourceName: String?,
    @Relation(
        parentColumn = "obstacle_group_id",
        entityColumn = "ordinal_number"
    )
    val obstacleGroup: ObstacleGroupDb?,
    @Relation(
        parentColumn = "audio_media_item_id",
        entityColumn = "id"
    )
    val audioMediaItem: AudioMediaItemDb
) : RoomModel, DomainMapper<Obstacle> {
    /**
     * A missing group maps to a null domain group. audioMediaItem is non-null and is always
     * mapped.
     */
    override fun toDomainObject() =
        Obstacle(
            id = id,
            name = name,
            description = description,
            teaser = teaser,
            ordinalNumber = ordinalNumber,
            obstacleGroupId = obstacleGroupId,
            i18nSourceName = i18nSourceName,
            obstacleGroup = obstacleGroup?.toDomainObject(),
            audioMediaItem = audioMediaItem.toDomainObject()
        )
}

package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Obstacle
import com.google.gson.annotations.SerializedName

data class ObstacleNetwork(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("teaser")
    val teaser: String,
    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,
    @SerializedName("obstacleGroupId")
    val obstacleGroupId: Int,
    @SerializedName("obstacleGroup")
    val obstacleGroup: ObstacleGroupNetwork?,
    @SerializedName("audioMediaItem")
    val audioMediaItem: AudioMediaItemNetwork,
    @SerializedName("i18nSourceName")
    val i18nSourceName: String?,
) : DomainMapper<Obstacle> {

    /**
     * The nullable group is mapped only when present and becomes null otherwise, while the
     * non-null audio item is always mapped; obstacleGroupId is copied either way.
     */
    override fun toDomainObject() = Obstacle(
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

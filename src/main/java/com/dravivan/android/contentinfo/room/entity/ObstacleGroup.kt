/*
 * Holds an obstacle group entity whose public fields are refreshed from JSON:API parts.
 * setAttributes copies the name, ordinal number and illustration media id from the private
 * Attributes holder, and setRelationships turns the obstacle and illustration media links into
 * TypeId lists. Each setter does nothing while its holder is null, so the constructor values stay.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.common.database.DatabaseHelper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.common.database.TypeIdDto
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.common.networking.jsonapi.RelationshipsInterface

data class ObstacleGroup(
    var id: String,
    var type: String,
    var illustrationMediaId: String,
    var name: String,
    var ordinalNumber: Int,
    var obstacles: List<TypeId>,
    var illustrationMedia: List<TypeId>
) : RoomModel, AttributesInterface,
    RelationshipsInterface {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore both holders.
     */
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null
    override fun setAttributes() {
        attributes?.let { attributes ->
            illustrationMediaId = attributes.illustrationMediaId
            name = attributes.name
            ordinalNumber = attributes.ordinalNumber
        }
    }
    override fun setRelationships() {
        relationships?.let { relationships ->
            obstacles = DatabaseHelper.convertToList(relationships.obstacles?.data)
            illustrationMedia = DatabaseHelper.convertToList(relationships.illustrationMedia?.data)
        }
    }

    data class Attributes(
        val illustrationMediaId: String,
        val name: String,
        val ordinalNumber: Int
    )
    inner class Relationships(
        val obstacles: TypeIdDto?,
        val illustrationMedia: TypeIdDto?
    )
}

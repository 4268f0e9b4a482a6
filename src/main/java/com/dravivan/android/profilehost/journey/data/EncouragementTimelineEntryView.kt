/*
 * Represents an encouragement timeline entry stored through Room. It is filled in two steps: the
 * constructor sets every field, then setAttributes and setRelationships overwrite those fields
 * from the nested Attributes and Relationships objects when they are present. Each relationship's
 * TypeIdDto data is passed through DatabaseHelper.convertToList to get the TypeId lists kept on
 * the entry.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.interfaces.RoomModel

class EncouragementTimelineEntryView(
    var id: String,
    var type: String,
    var title: String,
    var description: String,
    var isShareable: Boolean,
    var highlightId: String,
    var dotMedia: List<TypeId>,
    var imageMedia: List<TypeId>,
    var expandedImageMedia: List<TypeId>
): RoomModel, AttributesInterface, RelationshipsInterface {

    /**
     * Both objects stay null unless assigned elsewhere. While one is null, its setter below leaves
     * the constructor values untouched.
     */
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null

    /**
     * All four attribute fields are copied together, so an entry never mixes old and new attribute
     * values. If attributes is null, nothing changes.
     */
    override fun setAttributes() {
        this.attributes?.let { attributes ->
            title = attributes.title
            description = attributes.description
            isShareable = attributes.isShareable
            highlightId = attributes.highlightId
        }
    }

    override fun setRelationships() {
        // Each list is replaced whenever relationships exists, even if the matching DTO is null.
        // In that case convertToList receives null rather than the old list being kept.
        relationships?.let { relationships ->
            dotMedia = DatabaseHelper.convertToList(relationships.dotMedia?.data)
            imageMedia = DatabaseHelper.convertToList(relationships.imageMedia?.data)
            expandedImageMedia = DatabaseHelper.convertToList(relationships.expandedImageMedia?.data)
        }
    }

    data class Attributes(
        val title: String,
        val description: String,
        val isShareable: Boolean,
        val highlightId: String
    )

    data class Relationships(
        val dotMedia: TypeIdDto?,
        val imageMedia: TypeIdDto?,
        val expandedImageMedia: TypeIdDto?
    )
}

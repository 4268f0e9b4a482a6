/*
 * Models a video timeline item whose text fields and four media reference lists come from private
 * attributes and relationships holders. Calling setAttributes and setRelationships copies those
 * holders onto the public properties. Until those calls, the properties hold their constructor
 * values, following the same pattern as the timeline entry type.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.interfaces.RoomModel

class VideoTimelineEntryView(
    var id: String,
    var type: String,
    var title: String,
    var formattedDuration: String,
    var description: String,
    var dotMedia: List<TypeId>,
    var thumbnailMedia: List<TypeId>,
    var videoMedia: List<TypeId>,
    var expandedImageMedia: List<TypeId>
) : RoomModel, AttributesInterface, RelationshipsInterface {

    // Filled in by JSON:API deserialization.
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null

    /**
     * Skipped entirely when attributes is null. Otherwise title, duration text and description are
     * all overwritten together.
     */
    override fun setAttributes() {
        attributes?.let {
            title = it.title
            formattedDuration = it.formattedDuration
            description = it.description

        }
    }

    /**
     * All four lists are reassigned whenever relationships exists. A relationship absent from the
     * payload still replaces its list with whatever convertToList returns for null.
     */
    override fun setRelationships() {
        relationships?.let {
            dotMedia = DatabaseHelper.convertToList(it.dotMedia?.data)
            thumbnailMedia = DatabaseHelper.convertToList(it.thumbnailMedia?.data)
            videoMedia = DatabaseHelper.convertToList(it.videoMedia?.data)
            expandedImageMedia = DatabaseHelper.convertToList(it.expandedImageMedia?.data)
        }
    }

    data class Attributes(
        val title: String,
        val formattedDuration: String,
        val description: String
    )

    data class Relationships(
        val dotMedia: TypeIdDto?,
        val thumbnailMedia: TypeIdDto?,
        val videoMedia: TypeIdDto?,
        val expandedImageMedia: TypeIdDto?
    )
}

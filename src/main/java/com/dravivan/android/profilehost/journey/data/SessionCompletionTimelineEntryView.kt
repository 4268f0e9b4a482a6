/*
 * A session-completion timeline entry that is both a Room row and a JSON:API resource. The
 * constructor fills every column. setAttributes and setRelationships then copy the parsed
 * attributes and relationships over those fields, and each call does nothing while its source is
 * still null. id and type are never touched by either call.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.interfaces.RoomModel

/**
 * A completed session on the journey timeline, as the API sends it and the
 * SessionCompletionTimelineEntryView table keeps it.
 */
class SessionCompletionTimelineEntryView(
    var id: String,
    var type: String,
    var title: String,
    var description: String,
    var primaryColor: String,
    var secondaryColor: String,
    var tertiaryColor: String,
    var quote: String,
    var groupCollectionCategory: String?,
    var activityId: String?,
    var isFavorite: Boolean,
    var patternMedia: List<TypeId>,
    var iconMedia: List<TypeId>,
    var journeyDotColor: String?
) : RoomModel, AttributesInterface, RelationshipsInterface {

    /**
     * Null until filled in; while null, setAttributes leaves the fields as they are.
     */
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null

    /**
     * Overwrites every attribute-backed field at once, so nullable attributes such as activityId
     * replace stored values even when they are null.
     */
    override fun setAttributes() {
        attributes?.let {
            title = it.title
            description = it.description
            primaryColor = it.primaryColor
            secondaryColor = it.secondaryColor
            tertiaryColor = it.tertiaryColor
            quote = it.quote
            groupCollectionCategory = it.groupCollectionCategory
            activityId = it.activityId
            isFavorite = it.isFavorite
            journeyDotColor = it.journeyDotColor
        }
    }

    /**
     * Both media lists are rebuilt from the relationship DTOs; a missing DTO passes null to
     * DatabaseHelper.convertToList.
     */
    override fun setRelationships() {
        relationships?.let {
            patternMedia = DatabaseHelper.convertToList(it.patternMedia?.data)
            iconMedia = DatabaseHelper.convertToList(it.iconMedia?.data)
        }
    }

    data class Attributes(
        val title: String,
        val description: String,
        val primaryColor: String,
        val secondaryColor: String,
        val tertiaryColor: String,
        val quote: String,
        val groupCollectionCategory: String?,
        val activityId: String?,
        val isFavorite: Boolean,
        val journeyDotColor: String?
    )

    data class Relationships(
        val patternMedia: TypeIdDto?,
        val iconMedia: TypeIdDto?
    )
}

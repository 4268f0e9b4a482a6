/*
 * Models one timeline event whose fields and linked view references arrive in private attributes
 * and relationships holders. Calling setAttributes and setRelationships copies those holders onto
 * the public properties. Until then, the properties keep their constructor values.
 */
package com.dravivan.android.profilehost.journey.data

import androidx.annotation.Keep
import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.interfaces.RoomModel
import java.util.Date

@Keep
class UserTimelineEntry(
    var id: String,
    var type: String,
    var eventOccurredAt: Date,
    var viewType: ViewType?,
    var formattedDate: String,
    var sessionCompletionView: List<TypeId>,
    var encouragementView: List<TypeId>,
    var videoView: List<TypeId>
) : RoomModel, AttributesInterface, RelationshipsInterface {

    // Filled in by JSON:API deserialization.
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null

    /**
     * Does nothing when attributes is null, so the constructor values survive. Otherwise the
     * payload's non-null viewType overwrites the nullable property.
     */
    override fun setAttributes() {
        attributes?.let {
            eventOccurredAt = it.eventOccurredAt
            viewType = it.viewType
            formattedDate = it.formattedDate
        }
    }

    /**
     * Each list is reassigned whenever relationships exists. A relationship missing from the
     * payload passes null to convertToList instead of leaving its old list in place.
     */
    override fun setRelationships() {
        relationships?.let {
            sessionCompletionView = DatabaseHelper.convertToList(it.sessionCompletionView?.data)
            encouragementView = DatabaseHelper.convertToList(it.encouragementView?.data)
            videoView = DatabaseHelper.convertToList(it.videoView?.data)
        }
    }

    @Keep
    enum class ViewType(val value: String) {
        /**
         * The stored value need not match the constant name; here it contains a space.
         */
        SESSION_COMPLETION("session completed"),

        ENCOURAGEMENT("encouragement"),

        VIDEO("video")
    }

    data class Attributes(
        val eventOccurredAt: Date,
        val viewType: ViewType,
        val formattedDate: String
    )

    data class Relationships(
        val sessionCompletionView: TypeIdDto?,
        val encouragementView: TypeIdDto?,
        val videoView: TypeIdDto?
    )
}

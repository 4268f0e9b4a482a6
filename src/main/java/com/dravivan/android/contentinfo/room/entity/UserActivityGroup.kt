/*
 * Maps a user's progress on one activity group, read as a JSON:API-style resource, onto a Room
 * entity. The private attributes and relationships objects hold the parsed data, and setAttributes
 * and setRelationships copy it onto the public fields. setTime records a timestamp. Until those
 * calls run, every field keeps its constructor value.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.common.networking.jsonapi.TimeInterface
import com.dravivan.android.core.interfaces.RoomModel

data class UserActivityGroup(
    var id: String,
    var type: String,
    var activityGroupId: String,
    var userId: String,
    var createdAt: String,
    var updatedAt: String,
    var isComplete: Boolean,
    var isActive: Boolean,
    var activityGroups: List<TypeId>,
    var timestamp: Long,
    var duration: Int,
    var mostRecentCompletionAt: String?
) : RoomModel, AttributesInterface, RelationshipsInterface, TimeInterface {
    /**
     * While this is null, setAttributes leaves every copied field unchanged.
     */
    private var attributes: Attributes? = null

    private var relationships: Relationships? = null

    // Copies the parsed attributes, if any, onto this entity's fields.
    override fun setAttributes() {
        attributes?.let {
            activityGroupId = it.activityGroupId
            userId = it.userId
            createdAt = it.createdAt
            updatedAt = it.updatedAt
            isComplete = it.isComplete
            // The attribute named active fills isActive.
            isActive = it.active
            duration = it.duration
            mostRecentCompletionAt = it.mostRecentCompletionAt
        }
    }

    // Fills the activity group references from the parsed relationships, if any.
    override fun setRelationships() {
        relationships?.let {
            // Replaces the whole list rather than appending to it.
            activityGroups = DatabaseHelper.convertToList(it.activityGroup.data)
        }
    }

    /**
     * Overwrites any earlier timestamp with the caller's value, without checking it.
     */
    override fun setTime(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * The Int id here is never copied, so the entity's String id stays as constructed.
     */
    data class Attributes(
        val id: Int,
        val activityGroupId: String,
        val userId: String,
        val createdAt: String,
        val updatedAt: String,
        val isComplete: Boolean,
        val active: Boolean,
        val duration: Int,
        val mostRecentCompletionAt: String
    )

    data class Relationships(
        val activityGroup: TypeIdDto
    )

}

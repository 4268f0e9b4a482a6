/*
 * Holds one user's status and completion count for an activity, plus the ids of related
 * activities. Its values arrive through two private holders, attributes and relationships, which
 * start null. setAttributes and setRelationships copy from these holders onto the public fields,
 * and do nothing while a holder is null. setTime sets the timestamp on its own, so the timestamp
 * never comes from either holder.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.common.networking.jsonapi.TimeInterface
import com.dravivan.android.core.interfaces.RoomModel

data class UserActivity(
    var id: String,
    var type: String,
    var userId: String,
    var status: String,
    var activityId: String,
    var createdAt: String,
    var updatedAt: String,
    var clientUpdatedAt: String?,
    var activities: List<TypeId>,
    var timestamp: Long,
    var numCompletions: Int
) : RoomModel, AttributesInterface, RelationshipsInterface, TimeInterface {

    /**
     * These are the values status is expected to hold, but status stays a plain String, so nothing
     * here enforces them.
     */
    companion object {
        const val UNLOCKED = "UNLOCKED"
        const val COMPLETE = "COMPLETE"
        const val LOCKED = "LOCKED"
    }

    data class CompletedActivity(
        val activityId: Int,
        val ordinalNumber: Int,
    )

    /**
     * While this is null, setAttributes leaves every field at its constructor value.
     */
    private var attributes: Attributes? = null
    private var relationships: Relationships? = null

    // Copies the related activity ids from the JSON:API relationships, if present.
    override fun setRelationships() {
        this.relationships?.let {
            // Replaces the whole activities list with the converted relationship data instead of
            // adding to it.
            activities = DatabaseHelper.convertToList(it.activity?.data)
        }
    }

    // Copies the JSON:API attributes onto this entity's fields, if present.
    override fun setAttributes() {
        this.attributes?.let {
            userId = it.userId
            status = it.status
            activityId = it.activityId
            createdAt = it.createdAt
            updatedAt = it.updatedAt
            // Attributes declares clientUpdatedAt as non-null, so this copy always stores a String
            // into the nullable field.
            clientUpdatedAt = it.clientUpdatedAt
            numCompletions = it.numCompletions
        }
    }

    override fun setTime(timestamp: Long) {
        this.timestamp = timestamp
    }

    data class Relationships(
        val activity: TypeIdDto?
    )

    data class Attributes(
        val userId: String,
        val status: String,
        val activityId: String,
        val createdAt: String,
        val updatedAt: String,
        val clientUpdatedAt: String,
        val numCompletions: Int
    )
}

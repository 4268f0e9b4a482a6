/*
 * Entity placing an activity at an ordinal position, with a timestamp and a list of type-id
 * references. Nested Attributes and Relationships values, when present, are copied onto the
 * mutable fields by setAttributes and setRelationships, and setTime overwrites the timestamp.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.database.TypeIdDto
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.RelationshipsInterface
import com.dravivan.android.core.common.networking.jsonapi.TimeInterface
import com.dravivan.android.core.interfaces.RoomModel

class OrderedActivity(
    var id: String,
    var type: String,
    var ordinalNumber: Int,
    var timestamp: Long,
    var listActivity: List<TypeId>) : RoomModel, AttributesInterface, RelationshipsInterface, TimeInterface {

    private var attributes: Attributes? = null
    override fun setAttributes() {
        this.attributes?.let {
            this.ordinalNumber = it.ordinalNumber
        }
    }

    private var relationships: Relationships? = null

    /**
     * Runs only when relationships is non-null; it then replaces listActivity with
     * DatabaseHelper's conversion of the activity data, even when that data is null.
     */
    override fun setRelationships() {
        this.relationships?.let {
            val activity = it.activity?.data
            listActivity = DatabaseHelper.convertToList(activity)
        }
    }

    override fun setTime(usAt: Long) {
        this.timestamp = usAt
    }

    data class Attributes(
            val ordinalNumber: Int
    )

    data class Relationships(
            val activity: TypeIdDto?
    )

}

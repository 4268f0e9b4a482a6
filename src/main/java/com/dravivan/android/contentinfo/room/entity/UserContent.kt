/*
 * Holds one user's record for a piece of content: progress, item counts and a saved flag.
 * setAttributes() overwrites those five fields from the nested Attributes value, while id and type
 * keep their constructor values.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.interfaces.RoomModel

data class UserContent(
    var id: String,
    var type: String,
    var contentId: String,
    var progress: Int,
    var itemCountTotal: Int,
    var itemCountCompleted: Int,
    var isSaved: Boolean
) : RoomModel, AttributesInterface {

    // Filled in by deserialization; copied onto the fields by setAttributes().
    private var attributes: Attributes? = null

    override fun setAttributes() {
        // While attributes is null the call does nothing, so every field keeps the value it was
        // constructed with.
        attributes?.let {
            contentId = it.contentId
            progress = it.progress
            itemCountTotal = it.itemCountTotal
            itemCountCompleted = it.itemCountCompleted
            isSaved = it.isSaved
        }
    }

    data class Attributes(
        val contentId: String,
        val progress: Int,
        val itemCountTotal: Int,
        val itemCountCompleted: Int,
        val isSaved: Boolean
    )
}

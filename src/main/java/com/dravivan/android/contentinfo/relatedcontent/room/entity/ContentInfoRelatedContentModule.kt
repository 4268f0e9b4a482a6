/*
 * Room table row for a related-content module, keyed by id, holding a content id and a list of
 * content tiles as TypeId values. Its fields can be overwritten from parsed objects: setAttributes
 * copies contentId, and setRelationships rebuilds contentTiles through
 * DatabaseHelper.convertToList.
 */
package com.dravivan.android.contentinfo.relatedcontent.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.DatabaseHelper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.common.database.TypeIdDto
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.common.networking.jsonapi.RelationshipsInterface

@Entity
data class ContentInfoRelatedContentModule(
    @PrimaryKey
    var id: String,
    var type: String,
    var contentId: String,
    var contentTiles: List<TypeId>

) : RoomModel, AttributesInterface, RelationshipsInterface {
    data class Attributes(
        val contentId: String
    )

    data class Relationships(
        val contentTiles: TypeIdDto?
    )

    @Ignore
    private var attributes: Attributes? = null
    @Ignore
    private var relationships: Relationships? = null

    override fun setAttributes() {
        attributes?.let {
            contentId = it.contentId

        }
    }

    override fun setRelationships() {
        relationships?.let {
            contentTiles = DatabaseHelper.convertToList(it.contentTiles?.data)
        }
    }
}

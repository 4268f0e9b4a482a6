/*
 * Holds a content module's id, type, content id and list of content tiles. When setAttributes and
 * setRelationships run, they copy values from the private nullable attributes and relationships
 * holders into those fields. While a holder is null, its setter does nothing and the constructor
 * value stays.
 */
package com.dravivan.android.contentinfo.techniques.room.entity

import com.dravivan.android.common.database.DatabaseHelper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.database.TypeId
import com.dravivan.android.common.database.TypeIdDto
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.common.networking.jsonapi.RelationshipsInterface

class ContentInfoTechniquesModule(
    var id: String,
    var type: String,
    var contentId: String,
    var contentTiles: List<TypeId>
) : RoomModel, AttributesInterface, RelationshipsInterface {

    private var attributes: Attributes? = null

    private var relationships: Relationships? = null

    override fun setAttributes() {
        attributes?.let {
            this.contentId = it.contentId
        }
    }

    override fun setRelationships() {
        relationships?.let {
            // The tile list is rebuilt from the relationship's data by
            // DatabaseHelper.convertToList, and a null contentTiles passes null data to it.
            this.contentTiles = DatabaseHelper.convertToList(it.contentTiles?.data)
        }
    }

    data class Attributes(val contentId: String)

    data class Relationships(val contentTiles: TypeIdDto?)
}

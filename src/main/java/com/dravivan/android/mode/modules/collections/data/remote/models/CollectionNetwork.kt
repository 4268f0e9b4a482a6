/*
 * Converts a Gson-parsed collection response, in which any field may be absent, into non-null Room
 * models: a CollectionBodyDb for the collection and a CollectionContentTileDb row for each tile.
 * All of this happens in toDatabaseObject, which replaces nulls with defaults and ties each tile
 * to its parent through the collection id.
 */
package com.dravivan.android.mode.modules.collections.data.remote.models

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionBodyDb
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionContentTileDb
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionModuleDb
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so fields whose keys are missing from the JSON stay null instead of
 * failing the parse.
 */
data class CollectionNetwork(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("contentId") val contentId: Int? = null,
    @SerializedName("title") val collectionTitle: String? = null,
    @SerializedName("i18NSrcTitle") val i18NSrcTitle: String? = null,
    @SerializedName("contentTiles") val contentTiles: List<CollectionContentTileNetwork>? = null
) : DatabaseMapper<CollectionModuleDb> {

    override fun toDatabaseObject(): CollectionModuleDb {
        // The id is resolved once so the body and every tile carry the same value, even when the
        // id is null.
        val collectionId = id.orEmpty()
        // Missing numeric values fall back to -1, missing strings to ""
        val body = CollectionBodyDb(
            id = collectionId,
            type = type.orEmpty(),
            slug = slug.orEmpty(),
            contentId = contentId ?: -1,
            collectionTitle = collectionTitle.orEmpty(),
            i18NSrcTitle = i18NSrcTitle.orEmpty()
        )
        // A null tile list yields no tiles, and null entries are dropped, so [tileA, null] gives
        // one row. Arguments are positional and must follow CollectionContentTileDb's constructor
        // order. A missing subscriberContent counts as true and a missing freeToTry as false.
        val tiles = contentTiles.orEmpty().filterNotNull().map { tile ->
            CollectionContentTileDb(
                tile.id.orEmpty(),
                collectionId,
                tile.contentID ?: -1,
                tile.slug.orEmpty(),
                tile.entityID ?: -1,
                tile.contentType.orEmpty(),
                tile.contentTypeDisplayValue.orEmpty(),
                tile.trackingName.orEmpty(),
                tile.labelColorTheme.orEmpty(),
                tile.location.orEmpty(),
                tile.ordinalNumber ?: -1,
                tile.contentInfoScreenTheme.orEmpty(),
                tile.title.orEmpty(),
                tile.i18NSrcTitle.orEmpty(),
                tile.bodyText.orEmpty(),
                tile.subtext.orEmpty(),
                tile.subtextSecondary.orEmpty(),
                tile.imageMediaID ?: -1,
                tile.headerImageMediaID ?: -1,
                tile.subscriberContent ?: true,
                tile.freeToTry ?: false,
                tile.primaryColor.orEmpty(),
                tile.secondaryColor.orEmpty(),
                tile.tertiaryColor.orEmpty(),
                tile.patternMediaID ?: -1,
                tile.tags?.filterNotNull() ?: emptyList(),
                tile.recommendationSource.orEmpty()
            )
        }
        // Tiles keep the response order; ordinalNumber is copied, not used for sorting.
        return CollectionModuleDb(body, tiles)
    }
}

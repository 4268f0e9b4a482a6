/*
 * Holds one content tile of a collection in its stored form and turns it back into the network
 * model. Besides display, color, media and access fields, the tile keeps the id of the collection
 * it belongs to. toNetworkObject copies every field except collectionId and recommendationSource
 * into a CollectionContentTileNetwork.
 */
package com.dravivan.android.mode.modules.collections.data.room.models

import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.core.common.base.mapper.NetworkMapper
import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionContentTileNetwork

/**
 * A data class, so equals, hashCode and copy cover all 27 constructor fields, including the two
 * that the network object leaves out.
 */
data class CollectionContentTileDb(
    val id: String,
    val collectionId: String,
    val contentID: Int,
    val slug: String,
    val entityID: Int,
    val contentType: String,
    val contentTypeDisplayValue: String,
    val trackingName: String,
    val labelColorTheme: String,
    val location: String,
    val ordinalNumber: Int,
    val contentInfoScreenTheme: String,
    val title: String,
    val i18NSrcTitle: String,
    val bodyText: String,
    val subtext: String,
    val subtextSecondary: String,
    val imageMediaID: Int,
    val headerImageMediaID: Int,
    val subscriberContent: Boolean,
    val freeToTry: Boolean,
    val primaryColor: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val patternMediaID: Int,
    val tags: List<ContentTag>,
    val recommendationSource: String
) : NetworkMapper<CollectionContentTileNetwork> {

    override fun toNetworkObject(): CollectionContentTileNetwork {
        // Arguments are passed by position, so their order must match the
        // CollectionContentTileNetwork constructor. Most neighbouring fields are both Strings or
        // both Ints, so swapping two of them would still compile and put values in the wrong
        // fields.
        return CollectionContentTileNetwork(
            id,
            contentID,
            slug,
            entityID,
            contentType,
            contentTypeDisplayValue,
            trackingName,
            labelColorTheme,
            location,
            ordinalNumber,
            contentInfoScreenTheme,
            title,
            i18NSrcTitle,
            bodyText,
            subtext,
            subtextSecondary,
            imageMediaID,
            headerImageMediaID,
            subscriberContent,
            freeToTry,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            patternMediaID,
            tags,
        )
    }
}

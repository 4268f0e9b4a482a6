/*
 * Marks a content tile as a podcast when its display type equals "Podcast", ignoring case.
 */
@file:JvmName("PodcastCollectionVariationKt")

package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.contentinfo.room.entity.ContentTileDb

val ContentTileDb.isPodcast: Boolean
    get() = this.contentTypeDisplayValue.equals(
        PodcastCollectionVariation.PODCAST_CONTENT_TILE_ID,
        ignoreCase = true
    )

/*
 * Adds a check that a content tile is a podcast by comparing its display type with "Podcast",
 * ignoring case.
 */
@file:JvmName("PodcastExperimentHelperKt")

package com.dravivan.android.common.experimenter.helpers.podcast

import com.dravivan.android.contentinfo.room.entity.ContentTileDb

fun ContentTileDb.isPodcast(): Boolean {
    return this.contentTypeDisplayValue.equals(PodcastExperimentHelper.PODCAST_CONTENT_TILE_ID, ignoreCase = true)
}

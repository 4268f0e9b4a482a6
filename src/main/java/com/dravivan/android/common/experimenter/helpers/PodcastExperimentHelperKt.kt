/*
 * Marks podcast tiles by comparing the tile's display value with the podcast tile id, ignoring
 * case.
 */
@file:JvmName("PodcastExperimentHelperKt")

package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.contentinfo.room.entity.ContentTileDb

fun ContentTileDb.isPodcast(): Boolean =
    contentTypeDisplayValue.equals(PodcastExperimentHelper.PODCAST_CONTENT_TILE_ID, ignoreCase = true)

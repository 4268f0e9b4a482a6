/*
 * Wraps a single optional track type string for a playable asset.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetMetadataDb(
    val trackType: String?
)

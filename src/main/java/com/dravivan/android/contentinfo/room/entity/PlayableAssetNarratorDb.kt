/*
 * Describes an asset's narrator: numeric id, name parts, title and bio, all non-null.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetNarratorDb(
    val id: Int,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
)

/*
 * Immutable narrator record: integer id, names, title, bio and thumbnail media id.
 */
package com.dravivan.android.contentinfo.narrator.entity

data class NarratorDb(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: String
)

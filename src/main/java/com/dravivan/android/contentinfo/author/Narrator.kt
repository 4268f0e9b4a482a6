/*
 * Holds one narrator's profile and selection flag, shown as a row by NarratorAdapter.
 */
package com.dravivan.android.contentinfo.author

data class Narrator(
    val authorId: Int,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: Int,
    val isSelected: Boolean
)

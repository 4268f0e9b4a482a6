/*
 * Narrator record with NarratorDb's fields plus narratorEdhsId, which defaults to 0.
 */
package com.dravivan.android.contentinfo.narrator.entity

data class NarratorEdhsDb(
    val id: Int,
    val narratorEdhsId: Int=0,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: String
)

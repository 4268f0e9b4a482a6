/*
 * Holds one variation of an activity: its media item, file, locale, duration, ordinal position and
 * optional author.
 */
package com.dravivan.android.common.content.database.entity

data class ContentActivityVariationDb(
    val id: Int,
    val activityId: Int,
    val mediaItemId: Int,
    val filename: String,
    val locale: String?,
    val duration: Int,
    val ordinalNumber: Int,
    val authorId: Int?,
    val authorName: String?
)

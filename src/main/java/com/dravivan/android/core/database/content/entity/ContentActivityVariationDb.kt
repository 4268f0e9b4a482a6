/*
 * Describes one media variation of an activity, with locale, duration, ordinal position and
 * optional author.
 */
package com.dravivan.android.core.database.content.entity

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

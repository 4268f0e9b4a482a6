/*
 * One activity card carrying activityId and ordinalNumber; both media ids, title and text may be
 * null.
 */
package com.dravivan.android.core.database.content.entity

data class ContentActivityCardDb(
    val id: Int,
    val activityId: Int,
    val ordinalNumber: Int,
    val cardType: String,
    val imageMediaId: Int?,
    val videoMediaId: Int?,
    val title: String?,
    val text: String?,
)

/*
 * Plain value, not a table: stored as prefixed columns of header rows.
 */
package com.dravivan.android.contentinfo.header.room.entity

data class ParentContainerDb(
    val contentId: Int,
    val title: String,
    val headerImageId: String,
    val slug: String,
)

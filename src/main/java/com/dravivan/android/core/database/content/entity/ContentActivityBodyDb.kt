/*
 * Value type for an activity's core fields; only slug may be null.
 */
package com.dravivan.android.core.database.content.entity

data class ContentActivityBodyDb(
    val id: Int,
    val primaryActivityGroupId: Int,
    val name: String,
    val format: String,
    val slug: String?,
)

/*
 * Room table row for a narrator module's scalar fields, keyed by string id; its narrators link
 * through a join table.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "narrator_module_body")
data class NarratorModuleBodyDb(
    @PrimaryKey val id: String,
    val contentId: String,
    val title: String,
    val ctaText: String,
    val selectedNarratorId: Int
)

/*
 * Room entity that keeps the header, text and call-to-action labels of a narrator module in one
 * row.
 */
package com.dravivan.android.contentinfo.narrator.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "narrator_module_edhs_info"
)
data class NarratorsEdhsInfoDb(
    @PrimaryKey
    val id: Int = 0,
    val contentId: String,
    val headerImageMediaId: String,
    val title: String,
    val subtitle: String,
    val duration: String,
    val description: String,
    val narratorHeaderLabel: String,
    val narratorCtaLabel: String
)

/*
 * Room row holding a header image id and display texts for narrator edhs info.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "narrator_edhs_info")
data class NarratorsEdhsInfoDb(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    val headerImageMediaId: String,
    val title: String,
    val subtitle: String,
    val duration: String,
    val description: String,
    val narratorHeaderLabel: String,
)

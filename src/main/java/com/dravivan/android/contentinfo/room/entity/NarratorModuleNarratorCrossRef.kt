/*
 * Join row linking one narrator module to one narrator; the composite key allows each pair only
 * once.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity

@Entity(
    primaryKeys = ["narratorModuleId", "narratorId"],
    tableName = "narrator_module_narrator_join"
)
data class NarratorModuleNarratorCrossRef(
    val narratorModuleId: String,
    val narratorId: Int,
)

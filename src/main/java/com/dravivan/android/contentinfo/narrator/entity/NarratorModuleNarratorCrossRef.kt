/*
 * Joins narrator modules to narrators many-to-many, one row per module and narrator pair. The
 * composite primary key stops the same pair from being stored twice. Both foreign keys cascade, so
 * deleting a module or a narrator also removes its links.
 */
package com.dravivan.android.contentinfo.narrator.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "narrator_module_narrator_cross_ref",
    primaryKeys = ["narratorModuleId", "narratorId"],
    indices = [
        Index("narratorId"),
        Index("narratorModuleId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = NarratorModuleDb::class,
            parentColumns = ["contentId"],
            childColumns = ["narratorModuleId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = NarratorDb::class,
            parentColumns = ["narratorId"],
            childColumns = ["narratorId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * narratorModuleId holds a NarratorModuleDb contentId string, while narratorId matches the integer
 * narratorId of NarratorDb.
 */
data class NarratorModuleNarratorCrossRef(
    val narratorModuleId: String,
    val narratorId: Int
)

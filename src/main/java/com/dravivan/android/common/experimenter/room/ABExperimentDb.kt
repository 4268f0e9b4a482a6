package com.dravivan.android.common.experimenter.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ABExperimentDb(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val userId: String,
    val experiment: String,
    val isAnonymous: Boolean
)

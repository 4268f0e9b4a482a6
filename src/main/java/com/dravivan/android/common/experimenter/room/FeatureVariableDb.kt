/*
 * Room row holding one user's variation and value for a feature. The composite key allows one row
 * per user and feature, and value columns default to empty, zero and false.
 */
package com.dravivan.android.common.experimenter.room

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "featureKey"])
data class FeatureVariableDb(
    val userId: String,
    val featureKey: String,
    val featureVariation: String,
    val valueType: String,
    val featureValueStr: String = "",
    val featureValueInt: Int = 0,
    val featureValueBool: Boolean = false
)

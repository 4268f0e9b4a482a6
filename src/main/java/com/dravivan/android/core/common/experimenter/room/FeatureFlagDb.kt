/*
 * A Room table of per-user feature flags; the composite key allows one row per user and feature
 * key.
 */
package com.dravivan.android.core.common.experimenter.room

import androidx.room.Entity

@Entity(
    tableName = "featureFlagsDb",
    primaryKeys = ["userId", "featureKey"]
)
data class FeatureFlagDb(
    val userId: String,
    val featureKey: String,
    val isEnabled: Boolean,
)

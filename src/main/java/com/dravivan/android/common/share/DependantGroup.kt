package com.dravivan.android.common.share

/**
 * The group of dependants that a user's plan covers: who owns it and what kind of plan it is.
 */
data class DependantGroup(
    val ownerHsUserId: String,
    val groupType: String
)

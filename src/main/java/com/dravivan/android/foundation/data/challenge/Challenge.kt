package com.dravivan.android.foundation.data.challenge

/**
 * The active challenge, as the API returns it and as the challenge table of the old Room database
 * keeps it.
 */
data class Challenge(
    val id: String,
    val hsChallengeId: String,
    val name: String,
    val status: String,
    val isJoined: Boolean,
    val currentDay: Int,
    val daysToGo: Int,
    val startDate: String,
    val totalMeditated: Int,
    val target: Int,
    val slug: String
)

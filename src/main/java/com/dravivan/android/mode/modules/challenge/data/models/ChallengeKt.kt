/*
 * Supplies a placeholder challenge, marked by the NO_CHALLENGE_FOUND_ID id, with empty text and
 * zero counts.
 */
@file:JvmName("ChallengeKt")

package com.dravivan.android.mode.modules.challenge.data.models

/**
 * Declared with a getter, so each read builds a new instance.
 */
val defaultChallenge get() = Challenge(
        id = "NO_CHALLENGE_FOUND_ID",
        hsChallengeId = "",
        name = "",
        status = "",
        isJoined = false,
        currentDay = 0,
        daysToGo = 0,
        daysToStart = 0,
        startDate = "2020-04-14T10:00:00.000Z",
        totalMeditated = 0,
        target = 0,
        participantTarget = 0,
        slug = ""
)

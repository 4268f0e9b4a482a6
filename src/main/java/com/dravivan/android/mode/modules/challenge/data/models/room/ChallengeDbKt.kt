/*
 * Two string id constants, each equal to its own name.
 */
@file:JvmName("ChallengeDbKt")

package com.dravivan.android.mode.modules.challenge.data.models.room

const val NO_CHALLENGE_FOUND_ID = "NO_CHALLENGE_FOUND_ID"
const val ACTIVE_CHALLENGE_ID = "ACTIVE_CHALLENGE_ID"

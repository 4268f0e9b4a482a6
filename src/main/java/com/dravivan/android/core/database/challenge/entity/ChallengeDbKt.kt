/*
 * Two named string constants for challenge ids; each value equals its own name.
 */
package com.dravivan.android.core.database.challenge.entity

const val ACTIVE_CHALLENGE_ID = "ACTIVE_CHALLENGE_ID"
const val NO_CHALLENGE_FOUND_ID = "NO_CHALLENGE_FOUND_ID"

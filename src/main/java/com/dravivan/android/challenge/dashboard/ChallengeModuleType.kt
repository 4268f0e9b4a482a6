package com.dravivan.android.challenge.dashboard

/**
 * The first three ids are the same strings as the ChallengeCurrentStatus ids.
 */
enum class ChallengeModuleType(val id: String) {
    CHALLENGE_PROGRESS("progress"),
    CHALLENGE_SUCCESS("success"),
    CHALLENGE_FAILED("fail"),
    CHALLENGE_MEDITATION_CTA("meditation"),
    CHALLENGE_INVITE("invite"),
    CHALLENGE_STATS("stats"),
}

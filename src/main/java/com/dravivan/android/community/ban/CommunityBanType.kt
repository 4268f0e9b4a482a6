package com.dravivan.android.community.ban

/**
 * Kinds of community ban: a generic ban points to the community rules, a ban for suicidal
 * ideation shows where to find help.
 */
enum class CommunityBanType {
    GENERIC,
    SUICIDAL_IDEATION,
}

/*
 * Enumerates the profile destinations a redirection can name; ProfileManager maps its two tabs to
 * REFLECT and STATS.
 */
package com.dravivan.android.profilehost.profile

enum class ProfileRedirection {
    NONE,
    REFLECT,
    STATS,
    MY_DATA,
    SETTINGS,
    DOWNLOADS,
    LANGUAGES,
    LANGUAGES_CARE,
    NOTIFICATIONS,
    ACCOUNT,
    REFERRALS
}

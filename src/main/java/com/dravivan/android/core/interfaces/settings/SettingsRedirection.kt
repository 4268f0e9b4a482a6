/*
 * Places inside settings that a caller can redirect to, with NO_REDIRECTION meaning none.
 */
package com.dravivan.android.core.interfaces.settings

enum class SettingsRedirection {
    MY_DATA,
    DOWNLOADS,
    LANGUAGES,
    LANGUAGES_CARE,
    NO_REDIRECTION,
    NOTIFICATIONS,
    ACCOUNT,
    PAYMENT_METHOD,
    PERSONAL_DETAILS
}

/*
 * Settings screens that a caller can target directly.
 */
package com.dravivan.android.core.interfaces.settings

enum class SettingsDestination {
    ACCOUNT_SUBSCRIPTION_DETAILS,
    ACCOUNT_DETAILS,
    ACCOUNT_DETAILS_COACHING,
    PERSONAL_DETAILS,
    RESET_PASSWORD,
    PAYMENT_METHOD,
    ACCESSIBILITY
}

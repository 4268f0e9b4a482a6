/*
 * Holds the string constants that UserSettingsProvider uses for the email marketing opt-in
 * setting.
 */
@file:JvmName("UserSettingsProviderKt")

package com.dravivan.android.common.user.settings

const val EMAIL_MARKETING_SUBSCRIPTION = "EMAIL_MARKETING_SUBSCRIPTION"
const val OPT_IN_STATUS = "OPT_IN_STATUS"

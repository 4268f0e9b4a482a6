/*
 * Builds UserSettingApiEntity values for three settings, each from two fixed string identifiers
 * followed by the value to store.
 */
package com.dravivan.android.common.user.settings

import com.dravivan.android.core.common.user.response.UserSettingApiEntity

class UserSettingsProvider {
    /**
     * The Boolean becomes the string "true" or "false", since every setting value is sent as text.
     */
    fun provideOptIn(optIn: Boolean) =
        UserSettingApiEntity(
            EMAIL_MARKETING_SUBSCRIPTION,
            OPT_IN_STATUS,
            optIn.toString()
        )

    fun provideLang(languageCode: String) =
        UserSettingApiEntity(
            "I18N",
            "LANGUAGE_PREFERENCE",
            languageCode
        )

    fun provideRecommendations(state: String) =
        UserSettingApiEntity(
            "PUSH_NOTIFICATION",
            "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY",
            state
        )
}

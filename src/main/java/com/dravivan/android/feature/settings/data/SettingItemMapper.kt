/*
 * Turns each setting type the profile API reports into the row the settings list shows; each type
 * maps to its own row.
 */
package com.dravivan.android.feature.settings.data

import com.dravivan.android.feature.settings.SettingItem
import com.dravivan.android.feature.settings.data.models.settings.SettingsTypeNetwork

/** The settings row for each setting that the API lists. */
class SettingItemMapper : (SettingsTypeNetwork) -> SettingItem {
    /**
     * A when expression with no else branch, so a new SettingsTypeNetwork value stops this from
     * compiling until it gets a branch. No type can fall through unmapped.
     */
    override fun invoke(type: SettingsTypeNetwork): SettingItem = when (type) {
        SettingsTypeNetwork.ACCOUNT_SUBSCRIPTION_DETAILS -> SettingItem.AccountSubscriptionDetails
        SettingsTypeNetwork.ACCOUNT_DETAILS -> SettingItem.AccountDetails
        SettingsTypeNetwork.PERSONAL_DETAILS -> SettingItem.PersonalDetails
        SettingsTypeNetwork.NOTIFICATIONS -> SettingItem.Notifications
        SettingsTypeNetwork.LANGUAGE -> SettingItem.Language
        // Here the network name and the row name differ: LANGUAGE_FUSION shows as the LanguageCare
        // row.
        SettingsTypeNetwork.LANGUAGE_FUSION -> SettingItem.LanguageCare
        SettingsTypeNetwork.DOWNLOADS -> SettingItem.Downloads
        SettingsTypeNetwork.GOOGLE_FIT -> SettingItem.GoogleFit
        SettingsTypeNetwork.ACCESSIBILITY -> SettingItem.Accessibility
        SettingsTypeNetwork.SUPPORT -> SettingItem.Support
        SettingsTypeNetwork.TERMS_AND_CONDITIONS -> SettingItem.TermsAndConditions
        SettingsTypeNetwork.PRIVACY_POLICY -> SettingItem.PrivacyPolicy
        SettingsTypeNetwork.MY_DATA -> SettingItem.MyData
        // PAYMENT becomes the PaymentMethod row.
        SettingsTypeNetwork.PAYMENT -> SettingItem.PaymentMethod
        SettingsTypeNetwork.ACCOUNT_DETAILS_COACHING -> SettingItem.AccountDetailsCoaching
    }
}

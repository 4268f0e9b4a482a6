/*
 * Defines a closed set of settings rows, each holding a string resource id for its label. The
 * singleton objects let a when-expression cover every row exhaustively. UserMetadata is the one
 * class subtype and carries per-user values instead of a fixed label.
 */
package com.dravivan.android.feature.settings

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

sealed class SettingItem(@StringRes val value: Int) {
    object AccountSubscriptionDetails : SettingItem(R.string.account_details)
    object Language : SettingItem(R.string.language)
    object Downloads : SettingItem(R.string.downloads)
    object Notifications : SettingItem(R.string.notifications)
    object GoogleFit : SettingItem(R.string.settings_google_fit)
    object Accessibility : SettingItem(R.string.settings_accessibility_title)
    object PrivacyPolicy : SettingItem(R.string.privacy_policy)
    object TermsAndConditions : SettingItem(R.string.t_and_c)
    object Support : SettingItem(R.string.support)
    object MyData : SettingItem(R.string.my_data)
    /**
     * Reuses the Language label, and AccountDetailsCoaching reuses the AccountSubscriptionDetails
     * label, so rows must be told apart by type, not by value.
     */
    object LanguageCare : SettingItem(R.string.language)
    object PaymentMethod : SettingItem(R.string.payment_method)
    object PersonalDetails : SettingItem(R.string.personal_details)
    object AccountDetailsCoaching : SettingItem(R.string.account_details)
    object AccountDetails : SettingItem(R.string.account)
    /**
     * Passes 0, Android's null resource id, as the label, so value must not be resolved as a
     * string for this row. versionName and versionCode may be null.
     */
    class UserMetadata(
        val email: String,
        val versionName: String?,
        val versionCode: Int?,
        val careVersionText: String,
    ) : SettingItem(0)
}

/*
 * Gson enum naming each settings entry by its JSON key; a key that matches no constant reads as
 * null rather than failing.
 */
package com.dravivan.android.feature.settings.data.models.settings

import com.google.gson.annotations.SerializedName

enum class SettingsTypeNetwork {

    // note: This enum maps to the list of settings in the API response

    @SerializedName("account-details")
    ACCOUNT_SUBSCRIPTION_DETAILS,

    /**
     * The key account maps here, while account-details maps to the subscription constant above.
     */
    @SerializedName("account")
    ACCOUNT_DETAILS,

    @SerializedName("personal-details")
    PERSONAL_DETAILS,

    /**
     * Reading accepts either key, but writing always uses notifications.
     */
    @SerializedName(value = "notifications", alternate = ["notifications-with-care"])
    NOTIFICATIONS,

    @SerializedName("language")
    LANGUAGE,

    @SerializedName("language-with-care")
    LANGUAGE_FUSION,

    @SerializedName("downloads")
    DOWNLOADS,

    @SerializedName("settings-google-fit")
    GOOGLE_FIT,

    @SerializedName("accessibility")
    ACCESSIBILITY,

    @SerializedName("support")
    SUPPORT,

    @SerializedName("terms-and-conditions")
    TERMS_AND_CONDITIONS,

    @SerializedName("privacy-policy")
    PRIVACY_POLICY,

    /**
     * Both gdpr keys read as MY_DATA; writing uses gdpr.
     */
    @SerializedName(value = "gdpr", alternate = ["gdpr-with-marketing"])
    MY_DATA,

    @SerializedName("stripe-payment")
    PAYMENT,

    @SerializedName("account-details-coaching")
    ACCOUNT_DETAILS_COACHING
}

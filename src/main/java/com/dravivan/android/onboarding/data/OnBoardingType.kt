/*
 * Defines the three contextual onboarding types. Gson reads and writes each one by its
 * SerializedName string, and typeName holds the same string for use in code.
 */
package com.dravivan.android.onboarding.data

import com.google.gson.annotations.SerializedName

enum class OnBoardingType(val typeName: String) {
    @SerializedName("CONTEXTUAL_ONBOARDING_BUY")
    BUY(typeName = "CONTEXTUAL_ONBOARDING_BUY"),

    @SerializedName("CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL")
    FREE_TRIAL_UPSELL(typeName = "CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL"),

    @SerializedName("CONTEXTUAL_ONBOARDING_SUBSCRIBED")
    SUBSCRIBED(typeName = "CONTEXTUAL_ONBOARDING_SUBSCRIBED")
}

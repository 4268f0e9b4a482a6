/*
 * Gson body carrying a list of topic strings under the onboardTopics key.
 */
package com.dravivan.android.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingTopicsPayload(
    @field:SerializedName("onboardTopics") val onboardTopics: List<String>
)

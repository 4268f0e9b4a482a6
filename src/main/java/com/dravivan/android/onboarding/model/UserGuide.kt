/*
 * Gson model of a user guide entry: a string type and id plus attributes describing its onboarding
 * state.
 */
package com.dravivan.android.onboarding.model

import com.google.gson.annotations.SerializedName
import com.dravivan.android.onboarding.data.OnBoardingType

data class UserGuide(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("attributes") val attributes: Attributes
) {
    /**
     * onBoardingType is nullable, so an entry may carry no type; validOn and validUntil stay raw
     * strings and are not parsed here.
     */
    data class Attributes(
        @field:SerializedName("onboardingType") val onBoardingType: OnBoardingType?,
        @field:SerializedName("validOn") val validOn: String,
        @field:SerializedName("validUntil") val validUntil: String,
        @field:SerializedName("isTriggered") val isTriggered: Boolean,
        @field:SerializedName("isCompleted") val isCompleted: Boolean
    )
}

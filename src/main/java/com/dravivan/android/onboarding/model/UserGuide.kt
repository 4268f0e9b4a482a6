package com.dravivan.android.onboarding.model

import unnamed.JsonField

data class UserGuide(
    @field:JsonField("type") val type: String,
    @field:JsonField("id") val id: String,
    @field:JsonField("attributes") val attributes: Attributes
) {
    data class Attributes(
        @field:JsonField("onboardingType") val onBoardingType: OnBoardingType?,
        @field:JsonField("validOn") val validOn: String,
        @field:JsonField("validUntil") val validUntil: String,
        @field:JsonField("isTriggered") val isTriggered: Boolean,
        @field:JsonField("isCompleted") val isCompleted: Boolean
    )
}

package com.dravivan.android.onboarding.model

import unnamed.JsonField

/**
 * Serialized as one onboardTopics string array, which may be empty.
 */
data class OnboardingTopicsPayload(
    @field:JsonField("onboardTopics") val onboardTopics: List<String>
)

package com.dravivan.android.onboarding.model

import unnamed.JsonField

/**
 * data is nullable, so a response may carry no guide.
 */
data class UserGuideResponse(
    @field:JsonField("data") val data: UserGuide?
)

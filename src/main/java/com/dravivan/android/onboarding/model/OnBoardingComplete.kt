package com.dravivan.android.onboarding.model

import unnamed.JsonField

data class OnBoardingComplete(
    @field:JsonField("id") val id: Int,
    @field:JsonField("type") val type: OnBoardingType,
    @field:JsonField("attributes") val attributes: Attributes
) {
    /**
     * All fields are non-null, including isCompleted.
     */
    data class Attributes(
        @field:JsonField("isCompleted") val isCompleted: Boolean
    )
}

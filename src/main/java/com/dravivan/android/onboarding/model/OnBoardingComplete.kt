/*
 * Gson model of an onboarding completion result: an id, an OnBoardingType and a nested attributes
 * object.
 */
package com.dravivan.android.onboarding.model

import com.google.gson.annotations.SerializedName
import com.dravivan.android.onboarding.data.OnBoardingType

data class OnBoardingComplete(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("type") val type: OnBoardingType,
    @field:SerializedName("attributes") val attributes: Attributes
) {
    /**
     * Holds the single isCompleted flag.
     */
    data class Attributes(
        @field:SerializedName("isCompleted") val isCompleted: Boolean
    )
}

/*
 * Gson model of the completion reply, whose payload sits under "data".
 */
package com.dravivan.android.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnBoardingCompleteResponse(
    @field:SerializedName("data") val data: OnBoardingComplete
)

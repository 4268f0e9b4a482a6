/*
 * Gson wrapper returned by postNextOnBoarding, whose data field is nullable when no guide comes
 * back.
 */
package com.dravivan.android.onboarding.model

import com.google.gson.annotations.SerializedName

data class UserGuideResponse(
    @field:SerializedName("data") val data: UserGuide?
)

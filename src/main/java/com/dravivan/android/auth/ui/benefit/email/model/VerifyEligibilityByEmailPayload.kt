/*
 * Eligibility request body for Gson; both optional fields default to null, which default Gson
 * omits from the JSON.
 */
package com.dravivan.android.auth.ui.benefit.email.model

import com.google.gson.annotations.SerializedName

data class VerifyEligibilityByEmailPayload(
    @field:SerializedName("workEmail") val workEmail: String,
    @field:SerializedName("language") val language: String? = null,
    @field:SerializedName("eapLanguagePreference") val eapLanguagePreference: String? = null,
)

/*
 * Gson-mapped wrapper holding the list of onboarding pages under the "data" key.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.google.gson.annotations.SerializedName

data class AssessmentOnboardingResponseNetwork(
    @SerializedName("data")
    val data: List<AssessmentOnboardingPageNetwork>
)

package com.dravivan.android.memberoutcomes.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The onboarding pages shown before a survey's questions; handed to the onboarding screen as a
 * fragment argument.
 */
@Parcelize
data class SurveyOnboardingResponse(val data: List<SurveyOnboardingPage>) : Parcelable

@Parcelize
data class SurveyOnboardingPage(
    val bodyText: String,
    val headerText: String,
    val imageMediaId: String,
    val position: Int
) : Parcelable

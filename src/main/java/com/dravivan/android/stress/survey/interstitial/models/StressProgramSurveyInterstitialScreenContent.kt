package com.dravivan.android.stress.survey.interstitial.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dravivan.android.core.common.R

/**
 * Enum class that defines the content of each interstitial screen in the stress program survey.
 *
 * @param hasCloseButton Whether the screen has a close button.
 * @param imageResId The resource ID of the image to display.
 * @param titleResId The resource ID of the title to display.
 * @param bodyResId The resource ID of the body text to display.
 * @param primaryButtonTextResId The resource ID of the primary button text to display.
 */
enum class StressProgramSurveyInterstitialScreenContent(
    val hasCloseButton: Boolean,
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val bodyResId: Int,
    @StringRes val primaryButtonTextResId: Int,
) {
    /**
     * INTRO is the only screen without a close button, so its primary button is the way forward
     * from it.
     */
    INTRO(
        hasCloseButton = false,
        imageResId = R.drawable.stress_program_survey_intro_header,
        titleResId = R.string.stress_program_survey_intro_title,
        bodyResId = R.string.stress_program_survey_intro_body,
        primaryButtonTextResId = R.string.continue_,
    ),
    /**
     * AWARENESS shows a close button. It shares the continue_ label with INTRO, so only the image,
     * title and body tell the two screens apart.
     */
    AWARENESS(
        hasCloseButton = true,
        imageResId = R.drawable.stress_program_survey_awareness_header,
        titleResId = R.string.stress_program_survey_awareness_title,
        bodyResId = R.string.stress_program_survey_awareness_body,
        primaryButtonTextResId = R.string.continue_,
    );
}

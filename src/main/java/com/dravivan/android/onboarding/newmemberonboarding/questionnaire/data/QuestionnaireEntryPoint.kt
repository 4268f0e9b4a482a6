/*
 * Lists where the questionnaire is opened from, and maps each entry point to its exit button's
 * string resource and its tracking label.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data

import com.dravivan.android.R
import com.dravivan.android.common.tracking.events.contracts.CtaLabel

enum class QuestionnaireEntryPoint {
    ONBOARDING,
    DPL;

    fun getExitCtaText(): Int = when (this) {
        ONBOARDING -> R.string.no_thanks_ill_skip_this
        DPL -> R.string.exit_quiz
    }

    fun getCtaLabel(): CtaLabel = when (this) {
        ONBOARDING -> CtaLabel.NoThanksIllSkip
        DPL -> CtaLabel.ExitQuiz
    }
}

/*
 * Loads the next questionnaire section when created and stores it in the intro state.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import unnamed.OnboardingQuestionnaireRepository
import unnamed.QuestionnaireIntroState

class QuestionnaireIntroViewModel(
    private val state: QuestionnaireIntroState,
    private val onboardingQuestionnaireRepository: OnboardingQuestionnaireRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    init {
        // nextSection may return null. Its first component is stored even when null, and a screen
        // view with the section's type is fired only for a non-null section.
        val nextSection = onboardingQuestionnaireRepository.nextSection()

        state.currentSection.value = nextSection?.first
        state.currentSection.value?.let {
            fireScreenView(Screen.QuestionnaireIntroScreen(it.type))
        }
    }

    override fun getScreen(): Screen = Screen.NotAScreen
}

/*
 * Exposes the quiz overview state whose events the fragment observes, and reports the
 * questionnaire onboarding screen to the base view model's tracking.
 */
package com.dravivan.android.onboarding.newmemberonboarding.quizoverview

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import unnamed.QuizOverviewState

class QuizOverviewViewModel(
    val state: QuizOverviewState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override fun getScreen(): Screen = Screen.QuestionnaireOnboarding
}

/*
 * View model for the questionnaire host; it takes a QuestionnaireHostState without keeping it and
 * reports Screen.NotAScreen as its screen.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import unnamed.QuestionnaireHostState

class QuestionnaireHostViewModel(
    stateHost: QuestionnaireHostState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override fun getScreen(): Screen = Screen.NotAScreen
}

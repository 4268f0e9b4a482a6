/*
 * Holds the SurveyRepository for the survey intro screen, hands the tracker to BaseViewModel and
 * also serves as a ToolbarHandler.
 */
package com.dravivan.android.survey.intro

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler

import unnamed.SurveyRepository

class SurveyIntroViewModel(
    val surveyRepository: SurveyRepository,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker), ToolbarHandler {
    override val screen: Screen = Screen.NotAScreen
}

/*
 * View model for the feedback loop host. It reports no screen of its own and instead records a
 * survey start screen view for the feedback loop survey.
 */
package com.dravivan.android.feedbackloop.ui

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.SurveyName
import unnamed.FeedbackLoopHostState

class FeedbackLoopHostViewModel(
    state: FeedbackLoopHostState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(
    mindfulTracker = mindfulTracker
) {

    override fun getScreen(): Screen = Screen.NotAScreen

    /**
     * This runs on every resume, so returning to the host records the survey start again.
     */
    override fun onResume() {
        super.onResume()

        fireSurveyScreenView(
            screen = Screen.SurveyStart,
            surveyName = SurveyName.FeedbackLoop
        )
    }
}

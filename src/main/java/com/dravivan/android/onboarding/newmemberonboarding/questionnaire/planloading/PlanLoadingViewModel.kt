/*
 * Holds the questionnaire entry point that PlanLoadingFragment reads when it navigates on, and
 * reports Screen.PlanLoading as the screen its base class asks for.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint

class PlanLoadingViewModel(val entryPoint: QuestionnaireEntryPoint, mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.PlanLoading
}

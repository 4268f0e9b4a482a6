/*
 * View model behind the intermission screen; it passes the tracker to the base class, reports
 * Screen.NotAScreen as its screen, and receives continue clicks.
 */
package com.dravivan.android.memberoutcomes.intermission

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class SurveyIntermissionViewModel(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen

    fun onButtonClick() {
    }
}

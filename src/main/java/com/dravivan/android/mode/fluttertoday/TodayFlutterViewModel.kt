package com.dravivan.android.mode.fluttertoday

import android.content.DialogInterface
import android.os.Bundle
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.mode.GuidedProgramLinkHandler
import unnamed.GuidedProgramOverviewDirections

/**
 * The Flutter main tab's Today page: goal-setting events for the page, the guided program a main
 * screen event's link names, and the links to recents and favorites.
 */
class TodayFlutterViewModel(
    val guidedProgramDeeplinkHandler: GuidedProgramLinkHandler,
    val deeplinkRouter: DeeplinkRouter,
    val errorLogger: Logger,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    class GoalState {
        val events = SingleLiveEvent<TodayGoalEvent>()
        var guidedProgramData: GuidedProgramDeeplinkData? = null
    }

    val goalState = GoalState()
    var hasNavigated = false

    override val screen: Screen = Screen.Today

    /** Opens the overview of a guided program. */
    fun navigate(guidedProgramMetaData: GuidedProgramMetaData) = navigate(GuidedProgramOverviewDirections(guidedProgramMetaData))

    /** The goal-setting start dialog's answer: its positive button opens goal setting. */
    fun handleInterestDialogResult(bundle: Bundle) {
        if (bundle.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
            goalState.events.value = TodayGoalEvent.OpenGoalHost
        }
    }
}

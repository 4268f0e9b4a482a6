/*
 * Holds one pending guided program link and, when handleGPDeeplinkData is called, opens that
 * program's overview through the base view model's navigate. The caller has to put the link into
 * state first.
 */
package com.dravivan.android.mode.flutterexplore

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.mode.GuidedProgramLinkHandler
import unnamed.GuidedProgramOverviewDirections

/**
 * The Flutter main tab's Explore page: opens the overview of the guided program that a main screen
 * event's link names, once, then forgets the link.
 */
class ExploreFlutterViewModel(
    val guidedProgramDeeplinkHandler: GuidedProgramLinkHandler,
    private val logger: Logger,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    /**
     * This is plain mutable state that outside code writes; it is not observable.
     */
    class State {
        var guidedProgramDeeplinkData: GuidedProgramDeeplinkData? = null
    }

    val state = State()

    override val screen: Screen = Screen.Explore

    fun handleGPDeeplinkData() {
        // With no pending link, nothing is launched.
        val deeplinkData = state.guidedProgramDeeplinkData ?: return
        viewModelScope.safeLaunchLogError(logger) {
            // The same lambda is passed for both callbacks below, so either outcome navigates to
            // the overview.
            val open = { metaData: GuidedProgramMetaData ->
                navigate(GuidedProgramOverviewDirections(metaData))
            }
            guidedProgramDeeplinkHandler.navigateToGuidedProgram(deeplinkData, open, open)
            // The link is cleared inside the coroutine, only after the handler returns normally.
            // If the handler throws, the link stays set. A second call made before this line runs
            // reads the same link and launches again.
            state.guidedProgramDeeplinkData = null
        }
    }
}

package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.toolbar.ui.ToolbarIconButton
import unnamed.CareSideDoorParams
import unnamed.CareSideDoorPresenter
import unnamed.TodayTabTracker

/**
 * Presenter for the Care side door button shown in the Today toolbar.
 */
class CareSideDoorPresenterImpl(
    private val tracker: TodayTabTracker,
    private val args: CareSideDoorParams
) : CareSideDoorPresenter {

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen() {
        ToolbarIconButton(
            vectorId = R.drawable.ic_headspace_care_cutout,
            actionOnClick = ::onSideDoorClicked
        )
    }

    private fun onSideDoorClicked() {
        tracker.trackActivityCta(
            eventName = EventName.ButtonClickthrough,
            additionalInfo = mapOf("cta_source" to "sideDoor"),
            activityStatus = ActivityStatus.Complete
        )
        args.navigator.performViewCommand(TodayViewCommand.OpenCareTab)
    }
}

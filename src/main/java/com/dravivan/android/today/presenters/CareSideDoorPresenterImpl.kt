package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.today.TodayEvent
import com.dravivan.android.today.modules.toolbar.ui.toolbarIconButton
import unnamed.AnalyticsTracker
import unnamed.CareSideDoorArgs
import unnamed.CareSideDoorPresenter
import unnamed.PresenterScreenSource

/**
 * Presenter for the Care side door button shown in the Today toolbar.
 */
class CareSideDoorPresenterImpl(
    private val tracker: AnalyticsTracker,
    private val args: CareSideDoorArgs
) : CareSideDoorPresenter {

    override val source: PresenterScreenSource
        get() = args

    override val cancellationState: CancellationState
        get() = CancellationState.HideLoading

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen() {
        toolbarIconButton(
            icon = R.drawable.ic_headspace_care_cutout,
            onClick = ::onSideDoorClicked
        )
    }

    private fun onSideDoorClicked() {
        tracker.trackActivity(
            eventName = EventName.ButtonClickthrough,
            screen = null,
            properties = mapOf("cta_source" to "sideDoor"),
            activityStatus = ActivityStatus.Complete
        )
        args.eventHandler.handle(TodayEvent.Interaction.SideDoorClicked())
    }
}

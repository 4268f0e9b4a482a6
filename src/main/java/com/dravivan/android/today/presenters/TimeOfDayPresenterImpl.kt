package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.modules.drawer.DrawerContent
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.toolbar.ui.TimeOfDayIcon
import unnamed.TimeOfDayParams
import unnamed.TimeOfDayPresenter

class TimeOfDayPresenterImpl(
    private val args: TimeOfDayParams,
) : TimeOfDayPresenter {

    @Composable
    @Generated(why = "UI element")
    override fun PresenterScreen() {
        TimeOfDayIcon { actionOnIconClick() }
    }

    // Opens the drawer that lets the user pick a time of day.
    private fun actionOnIconClick() {
        args.navigator.performViewCommand(
            TodayViewCommand.ShowDrawer(
                DrawerContent.TimeOfDayContent(
                    args.selectedTimeOfDay,
                    args.onTimeOfDaySelected,
                    listOf(
                        TimeOfDay.Morning,
                        TimeOfDay.Afternoon,
                        TimeOfDay.Night,
                    ),
                ),
            ),
        )
    }
}

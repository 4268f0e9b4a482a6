package com.dravivan.android.today.presenters

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.modules.drawer.DrawerContent
import com.dravivan.android.today.modules.toolbar.ui.timeOfDayIcon
import unnamed.DrawerContentDestination
import unnamed.PresenterScreenSource
import unnamed.TimeOfDayPresenter
import unnamed.TimeOfDayPresenterArgs

class TimeOfDayPresenterImpl(
    private val args: TimeOfDayPresenterArgs,
) : TimeOfDayPresenter {

    override val screenSource: PresenterScreenSource
        get() = args

    override fun getCancellationState(): CancellationState =
        CancellationState.AccountDetails

    @Composable
    @Generated(why = "UI element")
    override fun PresenterScreen() {
        timeOfDayIcon { actionOnIconClick() }
    }

    // Opens the drawer that lets the user pick a time of day.
    private fun actionOnIconClick() {
        args.navigator.navigate(
            DrawerContentDestination(
                DrawerContent.TimeOfDayContent(
                    args.timeOfDay,
                    args.onTimeOfDaySelected,
                    listOf(
                        TimeOfDay.Morning,
                        TimeOfDay.Afternoon,
                        TimeOfDay.Night,
                    ),
                ),
            ),
            null,
        )
    }
}

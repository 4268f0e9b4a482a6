package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * The reminder toggle screen's state: the schedule text, whether the reminder is on and whether a
 * goal cancel is under way. isOpenedFromTodayTab is the goal host's "shouldOpenReminderSettings"
 * extra, which the Today tab's goal module sets.
 */
data class GoalSettingsReminderToggleState(
    val schedule: String = "",
    val isOpenedFromTodayTab: Boolean = false,
    val isToggleOn: Boolean = false,
    val isLoading: Boolean = false
)

class GoalSettingsReminderToggleStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<GoalSettingsReminderToggleState>(
        GoalSettingsReminderToggleState(
            isOpenedFromTodayTab = savedStateHandle.get<Boolean>("shouldOpenReminderSettings") ?: false
        )
    )

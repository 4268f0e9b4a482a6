package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryArguments

/**
 * The goal summary screen's state: its texts once built and whether the goal save is under way.
 */
data class GoalSettingsSummaryState(
    val title: String = "",
    val focus: String = "",
    val commitment: String = "",
    val reminder: String = "",
    val progress: String = "",
    val isLoading: Boolean = false
)

/**
 * Reads the summary's arguments, which the reflection (end of week) and the reminder step hand on
 * under "goalSettingsSummaryArguments".
 */
class GoalSettingsSummaryStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<GoalSettingsSummaryState>(GoalSettingsSummaryState()) {

    val arguments: GoalSettingsSummaryArguments by lazy {
        savedStateHandle.require<GoalSettingsSummaryArguments>("goalSettingsSummaryArguments")
    }
}

package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.goal.ui.GoalSettingsFocus

/**
 * The goal selection screen's state: the focuses to pick from, with their texts, and the one
 * picked so far (none at first, which keeps Next disabled).
 */
class GoalSettingsSelectionState :
    ViewStateHolder<GoalSettingsSelectionState.ViewState>(ViewState()) {

    data class Option(val focus: GoalSettingsFocus, val text: String)

    data class ViewState(
        val options: List<Option> = emptyList(),
        val selectedFocus: GoalSettingsFocus? = null
    )
}

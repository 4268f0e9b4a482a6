package unnamed

import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState

/**
 * Holds the weekly recap screen's state, starting from the given one.
 */
class StressProgramWeeklyRecapStateHolder(initialState: StressProgramWeeklyRecapState) :
    ViewStateHolder<StressProgramWeeklyRecapState>(initialState)

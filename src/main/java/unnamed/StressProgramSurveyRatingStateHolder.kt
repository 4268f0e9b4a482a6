package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

/**
 * The rating screen's state: the program it reflects on (the "guidedProgramMetaData" argument),
 * the header texts, the rating options, the item being rated and the page it is on.
 */
data class StressProgramSurveyRatingState(
    val program: GuidedProgramMetaData,
    val imageRes: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val options: List<String> = emptyList(),
    val question: String = "",
    val progress: String = "",
    val showHint: Boolean = false,
    val pageDescription: String = "",
    val selectedIndex: Int = 0
)

class StressProgramSurveyRatingStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<StressProgramSurveyRatingState>(
        StressProgramSurveyRatingState(program = savedStateHandle.require("guidedProgramMetaData"))
    )

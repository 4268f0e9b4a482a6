package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

/**
 * The question screen's state: the program it reflects on (the "guidedProgramMetaData" argument),
 * the header, the question and each option with whether it is selected.
 */
data class StressProgramSurveyQuestionState(
    val program: GuidedProgramMetaData,
    val imageResId: Int = 0,
    val title: String = "",
    val options: Map<String, Boolean> = emptyMap()
)

class StressProgramSurveyQuestionStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<StressProgramSurveyQuestionState>(
        StressProgramSurveyQuestionState(program = savedStateHandle.require("guidedProgramMetaData"))
    )

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State holder of the survey result screen: the screen state and the one-off navigation events,
 * each a state flow the screen collects.
 */
class SurveyResultHelper {
    val state = MutableStateFlow(SurveyResultScreenState())
    val events = MutableStateFlow(SurveyResultEvents())

    fun updateState(block: SurveyResultScreenState.() -> SurveyResultScreenState) = state.update { it.block() }
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the session screen's state as a flow the screen collects; every change goes through an
 * update function applied to the latest state.
 */
class GuidedProgramSessionStateHolder(initialState: GuidedProgramSessionState) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<GuidedProgramSessionState> = mutableState.asStateFlow()

    fun updateState(update: (GuidedProgramSessionState) -> GuidedProgramSessionState) {
        mutableState.update(update)
    }
}

/*
 * Records OPT_OUT for the program slug, opts out through guidedProgramManager, then emits
 * OpenToday; if either call throws, later steps never run.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType

suspend fun GuidedProgramSessionViewModel.onLeaveProgramModalPrimaryButtonClick() {
    guidedProgramRepository.postUserAction(stateHolder.state.value.metaData.programSlug, GuidedProgramUserActionType.OPT_OUT)
    guidedProgramManager.optOutOfProgram(state.metaData.programSlug)
    events.value = GuidedProgramSessionEvent.OpenToday
}

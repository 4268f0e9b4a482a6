package com.dravivan.android.guidedprogram.session

import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType

suspend fun GuidedProgramSessionViewModel.onLeaveProgramModalPrimaryButtonClick() {
    // If sending the opt-out throws, the program is not cleared and Today never opens.
    guidedProgramRepository.sendUserAction(stateHolder.state.value.metaData.programSlug, GuidedProgramUserActionType.OPT_OUT)
    guidedProgramManager.clearProgram(state.metaData.programSlug)
    events.value = GuidedProgramSessionEvent.OpenToday
}

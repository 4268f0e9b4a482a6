/*
 * Resumes a guided program deeplink left pending in the mode state. It loads that program's module
 * and builds its metadata. It then navigates to the overview screen when that screen was
 * requested. The pending data is cleared only for programs that are not opted in; otherwise it is
 * kept.
 */
package com.dravivan.android.mode

import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramScreen
import unnamed.GuidedProgramOverviewDirections

suspend fun ModeViewModel.checkDelayedGuidedPrograms() {
    val deeplinkData = modeState.guidedProgramDeeplinkData ?: return
    val uuid = deeplinkData.programSlug
    // With no slug or no target screen, nothing is resolved and the pending data stays as it is.
    if (uuid.isNullOrEmpty() || deeplinkData.programScreen == null)
        return

    val guidedProgramModule = guidedProgramModuleRepository.getGuidedProgramModule(uuid)
    // The pending deeplink is only consumed for programs the user has not opted into yet
    if (!guidedProgramModule.isOptedIn) {
        // Content ids are passed as strings, and a missing segment slug, session or segment
        // becomes an empty string.
        val guidedProgramMetaData = GuidedProgramMetaData(
            guidedProgramModule.programContentId.toString(),
            guidedProgramModule.currentSessionContentId.toString(),
            guidedProgramModule.currentSegmentContentId.toString(),
            guidedProgramModule.segmentSlug ?: "",
            guidedProgramModule.programSlug,
            currentSession = guidedProgramModule.currentSession ?: "",
            currentSegment = guidedProgramModule.currentSegment ?: "",
            isOptedIn = false,
            isComplete = guidedProgramModule.isComplete,
            numberOfCompletedSessions = guidedProgramModule.numberOfCompletedSessions
        )

        val action = when (deeplinkData.programScreen) {
            GuidedProgramScreen.OVERVIEW -> GuidedProgramOverviewDirections(
                guidedProgramMetaData
            )
            else -> null
        }
        action?.let { navigate(it) }
        // This runs even when no action was built, so a screen other than OVERVIEW is dropped
        // rather than retried.
        modeState.guidedProgramDeeplinkData = null
    }
}

package com.dravivan.android.guidedprogram.session

import kotlinx.coroutines.flow.onCompletion

suspend fun GuidedProgramSessionViewModel.refreshContent() {
    guidedProgramManager.startProgram(state.metaData.programSlug)

    contentModulesFetcher.fetchContentModules(
        currentId = state.metaData.currentSessionContentId,
        programSlug = state.metaData.programSlug,
        contentGroupSlugs = state.metaData.contentGroupSlugs,
        previousModules = state.guidedProgramModules
    ).onCompletion {
        // onCompletion runs on success, error or cancellation, before any error reaches the
        // caller.
        onRefreshContentCompleted()
    }.collect(ProgramContentCollector(this))
}

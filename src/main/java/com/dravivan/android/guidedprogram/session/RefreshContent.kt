/*
 * Opts into the program, then fetches content modules for the current metadata and modules,
 * applying each emission via ProgramContentCollector.
 */
package com.dravivan.android.guidedprogram.session

import kotlinx.coroutines.flow.onCompletion

suspend fun GuidedProgramSessionViewModel.refreshContent() {
    guidedProgramManager.optIntoProgram(state.metaData.programSlug)

    contentModulesFetcher.fetchContentModules(
        contentId = state.metaData.currentSessionContentId,
        programSlug = state.metaData.programSlug,
        contentGroupSlugs = state.metaData.contentGroupSlugs,
        currentModules = state.guidedProgramModules
    ).onCompletion {
        // Runs once the flow ends, on success, error or cancellation.
        onRefreshContentCompleted()
    }.collect(ProgramContentCollector(this))
}

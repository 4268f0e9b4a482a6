package com.dravivan.android.guidedprogram.session

import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.session.composable.SessionContentItem

/**
 * If programs content can't be fully fetched, we should show what has been loaded and hide any that
 * didn't load. Then we should show a message that some content could not be loaded.
 */
class RefreshContentErrorHandler(
    private val viewModel: GuidedProgramSessionViewModel
) : (Throwable) -> Unit {

    /**
     * Keeps the modules that already loaded, drops only the hidden ones, then posts the error.
     */
    override fun invoke(throwable: Throwable) {
        // Hide loading item
        if (viewModel.state.items.contains(SessionContentItem.Placeholder)) {
            // Guarded by contains, so this update runs only while the loading item is shown.
            viewModel.stateHolder.updateState(HideProgressUpdate)
        }
        // Drop hidden modules
        viewModel.stateHolder.updateState(SetContentModulesStateUpdate(viewModel.state.guidedProgramModules.filterNot { it.isHidden() }, viewModel))
        // Post error so that we know that some content isn't loaded
        viewModel.postErrorMessage(throwable)
    }
}

/** A module that did not load is still the skeleton the fetcher showed first. */
private fun GuidedProgramModule.isHidden(): Boolean = when (this) {
    is GuidedProgramModule.OverviewModule -> isSkeletonLoading
    is GuidedProgramModule.SegmentsProgressModule -> isSkeletonLoading
    is GuidedProgramModule.SessionHeaderModule -> isSkeletonLoading
    is GuidedProgramModule.ContentListModule -> isSkeletonLoading
}

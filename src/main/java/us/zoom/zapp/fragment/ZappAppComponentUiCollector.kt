/*
 * Feeds page states into a collector; returns at once if the view model or its flow is null.
 */
package us.zoom.zapp.fragment

internal suspend fun ZappAppComponent.collectUiViewModel() {
    getUiViewModel()?.let { viewModel ->
        viewModel.getPageStateFlow()?.collect(PageStateCollector(this))
    }
}

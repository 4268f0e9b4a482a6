/*
 * Suspends while title-bar actions are collected; returns at once if the view model or its flow is
 * null.
 */
package us.zoom.zapp.fragment

internal suspend fun ZappAppComponent.collectTitleBarViewModel() {
    getTitleBarViewModel()?.let { viewModel ->
        viewModel.getTitleBarActionFlow()?.collect(TitleBarActionCollector(this))
    }
}

/*
 * Hands each value of the component's downloaded-icon flow to a DownloadedIconCollector,
 * suspending while collection runs.
 */
package us.zoom.zapp.fragment

suspend fun collectDownloadedIcons(
    component: ZappAppComponent
) {
    // If the view model or its flow is null, this returns without collecting.
    val zappCallBackViewModel = component.zappCallBackViewModel ?: return
    val downloadedIconStateFlow =
        zappCallBackViewModel.zappDownloadedIcon ?: return
    downloadedIconStateFlow.collect(
        DownloadedIconCollector(component)
    )
}

/*
 * Collects the component's open-request flow into a ZappOpenRequestCollector, and does nothing
 * when the view model or flow is null.
 */
package us.zoom.zapp.fragment

suspend fun collectOpenRequests(
    component: ZappAppComponent
) {
    val zappCallBackViewModel = component.zappCallBackViewModel ?: return
    val openRequestFlow = zappCallBackViewModel.zappOpenRequest ?: return
    openRequestFlow.collect(
        ZappOpenRequestCollector(component)
    )
}

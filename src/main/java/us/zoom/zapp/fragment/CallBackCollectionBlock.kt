package us.zoom.zapp.fragment

internal class CallBackCollectionBlock(private val component: ZappAppComponent) {

    // Nothing is collected while the view model or its close flow is missing.
    suspend fun collectCallBacks() {
        val viewModel = component.callBackViewModel;

        if (viewModel == null) {

        } else {
            val result = viewModel.closeZappFlow;

            if (result == null) {

            } else {
                // Suspends this coroutine until the flow completes or the surrounding scope is
                // cancelled.
                result.collect(CloseZappCollector(component));
            }
        }
    }
}

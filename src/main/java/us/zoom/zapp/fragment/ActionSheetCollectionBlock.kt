package us.zoom.zapp.fragment

internal class ActionSheetCollectionBlock(
    private val component: ZappAppComponent
) {

    // Nothing is collected while the view model or its action flow is missing.
    suspend fun collectActions() {
        // Read on every call, so a restart after the view model appears begins collecting.
        val viewModel = component.actionSheetViewModel;

        if (viewModel == null) {

        } else {
            val threads = viewModel.actionFlow;

            if (threads == null) {

            } else {
                threads.collect(ActionSheetActionCollector(component));
            }
        }
    }
}

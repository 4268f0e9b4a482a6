package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappTitleBarAction

/**
 * Forwards each title bar action from the flow to the component, one emission at a time.
 */
internal class TitleBarActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappTitleBarAction> {

    override suspend fun emit(value: ZappTitleBarAction) {
        this.onTitleBarAction(value);
    }

    private suspend fun onTitleBarAction(action: ZappTitleBarAction) {
        component.onHandleTitleBarAction(action);
    }
}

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

/**
 * Passes each title bar action to the component as the flow emits it.
 *
 * The launcher component's collector; the component's name stands in front of it here, as for the
 * other launcher component pieces in this package, since the class above holds the plain name.
 */
internal class ZappLauncherComponentTitleBarActionCollector(private val component: ZappLauncherComponent) : FlowCollector<ZappTitleBarAction> {
    override suspend fun emit(value: ZappTitleBarAction) {
        component.onHandleTitleBarAction(value)
    }
}

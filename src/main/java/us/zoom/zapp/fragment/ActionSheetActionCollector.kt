/*
 * Forwards each action sheet action that a flow emits to the component's handler.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.IActionSheetAction

internal class ActionSheetActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<IActionSheetAction> {

    override suspend fun emit(value: IActionSheetAction) {
        // Actions are handled in order, and the next one waits until this call returns.
        this.onActionSheetAction(value);
    }

    private suspend fun onActionSheetAction(action: IActionSheetAction) {
        component.onHandleActionSheetAction(action);
    }
}

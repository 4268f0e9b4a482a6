/*
 * Forwards each string that a flow emits to the component's onInvitationPageShouldShow, in
 * emission order.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class InvitationPageCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        this.onInvitationPage(value);
    }

    private suspend fun onInvitationPage(page: String) {
        component.onInvitationPageShouldShow(page);
    }
}

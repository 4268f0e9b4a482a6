// Stand-in for the paywall SDK's presentation view controller (the SDK's view core is served by
// no registry): the flow listener the views report to and the source of the last close.
package io.fenteno.views.presentation

import io.fenteno.internal.presentation.models.CloseSource
import io.fenteno.views.flows.PLYFlowListener

internal object PLYPresentationViewController {
    /** The running flow's container, which the views ask for steps and closing. */
    var flowListener: PLYFlowListener? = null

    /** Who closed the last presentation. */
    var closeSource: CloseSource? = null
        private set

    fun setCloseSource(source: CloseSource) {
        closeSource = source
    }
}

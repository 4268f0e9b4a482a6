// Stand-in for the paywall SDK's pushable container contract (the SDK's core is served by no
// registry): a flow container that stacks pushed steps inside itself.
package io.fenteno.views.flows

import io.fenteno.ext.presentation.PLYPresentationBase

internal interface PLYPushableContainer {
    val isDismissible: Boolean
    val pushedStepCount: Int

    fun pushStep(presentation: PLYPresentationBase.Loaded)

    /** False when no pushed step was left to pop. */
    fun popPushedStep(): Boolean
}

// Stand-in for the paywall SDK's flow listener contract (the SDK's core is served by no
// registry): the calls its flow containers make on the running flow, as they make them.
package io.fenteno.views.flows

import android.content.Context
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition

internal interface PLYFlowListener {
    fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?)

    fun onPresentationReady(presentation: PLYPresentationBase.Loaded)

    suspend fun onPresentationRequest(context: Context, request: PLYPresentationRequest?): PLYPresentationView?

    fun onCustomScreenLoaded(containerViewId: Int, customScreen: PLYCustomScreen?, presentation: PLYPresentationBase.Loaded)

    fun onCloseRequested(all: Boolean)
}

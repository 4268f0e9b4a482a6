/*
 * Bottom-sheet variant of a flow step that defaults to 0.6 of the screen height. Whether it can be
 * dismissed comes from the transition, and it defaults to dismissible. Its factories write the
 * same argument keys as the other flow fragments, so the inherited lazy readers find them.
 */
package io.fenteno.views.flows.fragments

import androidx.core.os.bundleOf
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.models.PLYTransition

internal class PLYFlowDrawerFragment : PLYFlowBottomSheetFragment() {

    override val defaultHeightRatio: Float = 0.6f
    /**
     * Defaults to true when there is no transition to decide it.
     */
    override val isDismissible: Boolean by lazy {
        transition?.dismissible ?: true
    }

    companion object {
        fun newInstance(
            presentation: PLYPresentationBase.Loaded,
            transition: PLYTransition?,
        ): PLYFlowDrawerFragment = PLYFlowDrawerFragment().apply {
            arguments = bundleOf(
                "presentation" to presentation,
                "transition" to transition,
            )
        }

        fun newInstance(
            request: PLYPresentationRequest,
            transition: PLYTransition?,
        ): PLYFlowDrawerFragment = PLYFlowDrawerFragment().apply {
            arguments = bundleOf(
                "request" to request,
                "transition" to transition,
            )
        }
    }
}

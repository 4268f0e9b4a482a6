/*
 * Near-full-height bottom sheet that can always be dismissed and takes no transition.
 */
package io.fenteno.views.flows.fragments

import androidx.core.os.bundleOf
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.presentation.PLYPresentationRequest

internal class PLYFlowModalFragment : PLYFlowBottomSheetFragment() {

    override val defaultHeightRatio: Float = 0.98f
    override val isDismissible = true

    /**
     * The height ignores any transition. For example, a 2000 px screen gives 2000 × 0.98 = 1960
     * px, with toInt cutting off any fraction.
     */
    override fun computeHeightPx(screenHeightPx: Int): Int =
        (screenHeightPx * defaultHeightRatio).toInt()

    companion object {
        fun newInstance(
            presentation: PLYPresentationBase.Loaded,
        ) = PLYFlowModalFragment().apply {
            arguments = bundleOf("presentation" to presentation)
        }

        fun newInstance(
            request: PLYPresentationRequest,
        ) = PLYFlowModalFragment().apply {
            arguments = bundleOf("request" to request)
        }
    }
}

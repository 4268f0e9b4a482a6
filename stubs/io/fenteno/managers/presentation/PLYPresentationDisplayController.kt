// Stand-in for the paywall SDK's display controller (the SDK's view core is served by no
// registry): a presentation's view is the empty stand-in view, and a flow is shown by adding the
// SDK's flow container fragment over the activity's content.
package io.fenteno.managers.presentation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.fragments.PLYFlowParentFragment
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition

internal object PLYPresentationDisplayController {

    fun buildView(
        presentation: PLYPresentationBase.Loaded,
        context: Context,
        displayMode: PLYPresentationDisplayMode,
        requestOverride: PLYPresentationRequest?,
        callback: ((PLYPresentationOutcome) -> Unit)?,
    ): PLYPresentationView {
        callback?.let { presentation.onDismissed = it }
        return PLYPresentationView(
            context,
            bundleOf("request" to (requestOverride ?: presentation.request), "displayMode" to displayMode.name),
        )
    }

    /** False when there is no activity to show the flow in. */
    fun displayFlow(
        presentation: PLYPresentationBase.Loaded,
        context: Context?,
        resolvedRequest: PLYPresentationRequest,
        transition: PLYTransition?,
    ): Boolean {
        val activity = context as? FragmentActivity ?: return false
        activity.runOnUiThread {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PLYFlowParentFragment.newInstance(presentation.copy(request = resolvedRequest), transition))
                .commitAllowingStateLoss()
        }
        return true
    }
}

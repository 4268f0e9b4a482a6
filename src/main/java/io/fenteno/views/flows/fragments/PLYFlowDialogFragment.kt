/*
 * Shows one flow step as a sized, clipped container over a scrim that fades in. The arguments
 * bundle holds either a loaded presentation or a request, plus an optional transition.
 * onViewCreated starts building the presentation view in a coroutine, then sizes the container
 * from the transition and screen metrics, and then starts the scrim fade. Listener callbacks, step
 * pushing and dismissal all go through PushableContainerDelegate, which also finds the flow
 * listener. Create instances through newInstance, because the lazy readers below expect exactly
 * the keys it writes.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.animation.Animator
import android.animation.ValueAnimator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravivan.android.R
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.PLYPushableContainer
import io.fenteno.views.flows.PushableContainerDelegate
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.effectiveWidth
import io.fenteno.views.presentation.models.resolveHeightPx
import kotlinx.coroutines.launch

internal class PLYFlowDialogFragment : Fragment(), PLYPushableContainer, PLYFlowListener {

    /**
     * The delegate is created lazily with this fragment on first use, so every forwarding method
     * below works through the same instance.
     */
    private val pushDelegate: PushableContainerDelegate by lazy { PushableContainerDelegate(this) }
    override val pushedStepCount: Int get() = pushDelegate.pushedStepCount

    override fun pushStep(presentation: PLYPresentationBase.Loaded) {
        pushDelegate.pushStep(presentation)
    }

    override fun popPushedStep(): Boolean = pushDelegate.popPushedStep()

    /**
     * If the delegate finds no flow listener, this and the other forwarding callbacks do nothing.
     */
    override fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        pushDelegate.findFlowListener()?.onNextStepRequest(actionId, isConditional, transition)
    }

    override fun onCustomScreenLoaded(containerViewId: Int, customScreen: PLYCustomScreen?, presentation: PLYPresentationBase.Loaded) {
        pushDelegate.findFlowListener()?.onCustomScreenLoaded(containerViewId, customScreen, presentation)
    }

    override fun onPresentationReady(presentation: PLYPresentationBase.Loaded) {
        pushDelegate.findFlowListener()?.onPresentationReady(presentation)
    }

    override fun onCloseRequested(all: Boolean) {
        pushDelegate.findFlowListener()?.onCloseRequested(all)
    }

    /**
     * Returns null when no flow listener is found.
     */
    override suspend fun onPresentationRequest(
        context: Context,
        request: PLYPresentationRequest?
    ): PLYPresentationView? {
        return pushDelegate.findFlowListener()?.onPresentationRequest(context, request)
    }

    private var presentationView: PLYPresentationView? = null
    private var colorAnimation: ValueAnimator? = null

    /**
     * This value and the two below are read once, on first access, from keys written by
     * newInstance. Presentation is null for request-based instances, and request is null for
     * presentation-based ones.
     */
    private val presentation: PLYPresentationBase.Loaded? by lazy {
        arguments?.getParcelable("presentation")
    }

    private val transition: PLYTransition? by lazy {
        arguments?.getParcelable("transition")
    }

    private val request: PLYPresentationRequest? by lazy {
        arguments?.getParcelable("request")
    }

    /**
     * True when there is no transition to decide it.
     */
    override val isDismissible: Boolean by lazy {
        transition?.dismissible ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.ply_flow_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val flowListener = pushDelegate.findFlowListener()
        val container = view.findViewById<FrameLayout>(R.id.ply_dialog_container)
        val background = view.findViewById<LinearLayout>(R.id.ply_dialog_background)

        // The view is built asynchronously, so the sizing code below runs before the presentation
        // is attached. The coroutine is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            presentation?.let { loaded ->
                // Client presentations are rendered by the host app as a custom screen
                if (loaded.type == PLYPresentationType.CLIENT) {
                    PLYFlowManager.requestCustomScreen(
                        containerViewId = container.id,
                        presentation = loaded,
                        flowListener = flowListener
                    )
                    // The host fills the container for custom screens, so there is no presentation
                    // view for onStop to purge.
                    presentationView = null
                } else {
                    presentationView = loaded.buildView(
                        context = requireContext(),
                        displayMode = PLYPresentationDisplayMode.DEFAULT,
                        requestOverride = loaded.request,
                    )
                }
            } ?: run {
                // With no loaded presentation, the flow listener builds the view from the request.
                // The view stays null if there is no listener.
                presentationView = flowListener?.onPresentationRequest(requireContext(), request)
            }

            // Index 0 places the presentation beneath any children the layout already put in the
            // container.
            presentationView?.let { container.addView(it, 0) }
        }

        // Non-dismissible dialogs leave the scrim without a click listener, so taps outside the
        // container do nothing.
        if (isDismissible) {
            background.setOnClickListener { dismissContainer() }
        }

        val displayMetrics = resources.displayMetrics
        // Passes 0.5 as the fallback fraction of screen height for when the transition gives no
        // height.
        container.layoutParams.height = resolveHeightPx(
            transition = transition,
            screenHeightPx = displayMetrics.heightPixels,
            defaultHeightRatio = 0.5f
        )

        // Width left inside the scrim's horizontal padding. For example, a 1080 px screen with 24
        // px padding on each side leaves 1032 px.
        val availableWidthPx = displayMetrics.widthPixels - background.paddingStart - background.paddingEnd
        val effWidth = effectiveWidth(transition)
        // Without an effective width, the container keeps the width from its layout.
        if (effWidth != null) {
            container.layoutParams.width = effWidth.toPixels(
                availablePx = availableWidthPx,
                maxPx = displayMetrics.widthPixels
            )
        }

        // Clipping to the background outline makes the container's drawable shape, such as rounded
        // corners, also cut off the presentation's children.
        container.outlineProvider = ViewOutlineProvider.BACKGROUND
        container.clipToOutline = true
        container.requestLayout()

        animateBackground(background)
    }


    private fun animateBackground(background: LinearLayout) {
        // When the delegate reports an existing scrim, no fade is started and colorAnimation stays
        // null.
        if (pushDelegate.hasExistingScrim()) return

        // Fades the scrim in behind the dialog
        colorAnimation = ValueAnimator.ofArgb(
            Color.TRANSPARENT,
            Color.parseColor("#B3000000")
        ).apply {
            // After a 200 ms delay, the colour moves over 400 ms from transparent to translucent
            // black.
            duration = 400
            startDelay = 200
            addUpdateListener { applyBackgroundColor(background, it) }
            start()
        }
    }

    private fun applyBackgroundColor(background: LinearLayout, animator: Animator) {
        // Values that are not Int leave the background unchanged.
        val color = (animator as? ValueAnimator)?.animatedValue as? Int
        color?.let { background.setBackgroundColor(it) }
    }

    override fun onStop() {
        super.onStop()
        // isRemoving is true only while the fragment is being removed, so a plain stop, for
        // example when the app goes to the background, keeps the view model state.
        if (isRemoving) {
            presentationView?.purgeViewModelState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the update listener from recolouring the background of a view that has
        // been destroyed.
        colorAnimation?.cancel()
        colorAnimation = null
    }

    private fun dismissContainer() {
        pushDelegate.dismissContainer()
    }

    companion object {
        /**
         * Of the two factories, this one stores a loaded presentation and the other stores a
         * request. onViewCreated uses the presentation first and falls back to the request.
         */
        fun newInstance(
            presentation: PLYPresentationBase.Loaded,
            transition: PLYTransition?,
        ) = PLYFlowDialogFragment().apply {
            arguments = bundleOf(
                "presentation" to presentation,
                "transition" to transition
            )
        }

        fun newInstance(
            request: PLYPresentationRequest,
            transition: PLYTransition?,
        ) = PLYFlowDialogFragment().apply {
            arguments = bundleOf(
                "request" to request,
                "transition" to transition
            )
        }
    }
}

/*
 * Serves as an abstract bottom-sheet host for one presentation step; subclasses decide whether it
 * is dismissible and its default height ratio. onViewCreated finds the listener, fades the scrim
 * in, loads the presentation and then configures the sheet's BottomSheetBehavior and height.
 * Loading takes the same three paths as the basic fragment: build, custom screen for CLIENT, or
 * ask the listener. Every PLYFlowListener callback and every push operation is forwarded to
 * PushableContainerDelegate or to the listener it finds; forwarded callbacks do nothing when no
 * listener is found. Hiding the sheet, or exiting with the slide-out animation, fades the scrim
 * and ends the container.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

import com.dravivan.android.R
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.presentation.PLYPresentationBase.Loaded
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.PLYPushableContainer
import io.fenteno.views.flows.PushableContainerDelegate
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.resolveHeightPx

import kotlinx.coroutines.launch

import kotlin.math.abs

abstract class PLYFlowBottomSheetFragment : Fragment(),
    PLYPushableContainer,
    PLYFlowListener {

    var presentationView: PLYPresentationView? = null
    var scrimView: View? = null
        private set

    /**
     * Lazy creation puts off building the delegate until a method first needs it.
     */
    private val pushDelegate by lazy { PushableContainerDelegate(this@PLYFlowBottomSheetFragment) }

    /**
     * These lazy values read the arguments once, on first access; they use the same keys as the
     * basic fragment's factories, plus "transition".
     */
    internal val request by lazy { arguments?.getParcelable<PLYPresentationRequest>("request") }
    val presentation by lazy { arguments?.getParcelable<Loaded>("presentation") }
    abstract override val isDismissible: Boolean
    abstract val defaultHeightRatio: Float
    val transition by lazy { arguments?.getParcelable<PLYTransition>("transition") }

    /**
     * This is open so subclasses can replace the sizing; by default the transition and
     * defaultHeightRatio go to resolveHeightPx.
     */
    internal open fun computeHeightPx(screenHeightPx: Int): Int =
        resolveHeightPx(transition, screenHeightPx, defaultHeightRatio)

    override fun pushStep(presentation: Loaded) {
        pushDelegate.pushStep(presentation)
    }


    override val pushedStepCount: Int get() = pushDelegate.pushedStepCount

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ply_flow_modal_fragment, container, false)

    /**
     * The scrim must be looked up before animateScrimIn. loadPresentation only launches a
     * coroutine, so the behavior and height are set before the presentation view is added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = pushDelegate.findFlowListener()

        val bottomSheet = view.findViewById<FrameLayout>(R.id.ply_bottom_sheet_container)

        scrimView = view.findViewById(R.id.ply_bottom_sheet_scrim)
        animateScrimIn()

        loadPresentation(listener, bottomSheet)
        configureBottomSheetBehavior(bottomSheet)
    }

    /**
     * This applies only when exiting with ply_slide_out_bottom. The scrim fades to transparent and
     * the sheet slides down by its own height, both over the medium animation time. The returned
     * AlphaAnimation has the same duration, so the fragment's removal lasts as long as those view
     * animations.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter && nextAnim == R.anim.ply_slide_out_bottom) {
            val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            scrimView?.animate()?.alpha(0f)?.setDuration(duration)?.start()
            view?.findViewById<View>(R.id.ply_bottom_sheet_container)?.let { container ->
                container.animate()
                    .translationY(container.height.toFloat())
                    .setDuration(duration)
                    .start()
            }
            return AlphaAnimation(1f, 0f).apply { setDuration(duration) }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun popPushedStep(): Boolean {
        return pushDelegate.popPushedStep()
    }

    override suspend fun onPresentationRequest(
        context: Context,
        request: PLYPresentationRequest?
    ): PLYPresentationView? {
        // This returns null when the delegate finds no listener, and then the caller adds no view.
        val listener = pushDelegate.findFlowListener()
        return listener?.onPresentationRequest(context, request)
    }

    override fun onPresentationReady(presentation: Loaded) {
        val listener = pushDelegate.findFlowListener()
        listener?.onPresentationReady(presentation)
    }

    override fun onNextStepRequest(
        actionId: String,
        isConditional: Boolean,
        transition: PLYTransition?
    ) {
        val listener = pushDelegate.findFlowListener()
        listener?.onNextStepRequest(actionId, isConditional, transition)
    }

    override fun onCloseRequested(all: Boolean) {
        val listener = pushDelegate.findFlowListener()
        listener?.onCloseRequested(all)
    }

    override fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: Loaded
    ) {
        val listener = pushDelegate.findFlowListener()
        listener?.onCustomScreenLoaded(containerViewId, customScreen, presentation)
    }

    override fun onStop() {
        super.onStop()
        if (isRemoving) presentationView?.purgeViewModelState()
    }

    private fun animateScrimIn() {
        // When the delegate reports an existing scrim, this one is neither made visible nor faded
        // in.
        if (!pushDelegate.hasExistingScrim()) {
            scrimView?.apply {
                visibility = View.VISIBLE
                // The fade runs for 200 ms after a 300 ms delay.
                animate().alpha(1f).setDuration(200).setStartDelay(300).start()
            }
        }
    }

    private fun loadPresentation(
        listener: PLYFlowListener?,
        bottomSheet: FrameLayout
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = presentation
            presentationView = if (loaded != null) {
                // The test is inverted from the basic fragment's, but it leads to the same two
                // branches.
                if (loaded.type == PLYPresentationType.CLIENT) {
                    PLYFlowManager.requestCustomScreen(bottomSheet.id, loaded, listener)
                    null
                } else {
                    loaded.buildView(requireContext(), PLYPresentationDisplayMode.DEFAULT, loaded.request)
                }
            } else {
                listener?.onPresentationRequest(requireContext(), request)
            }

            // Index 0 places the presentation below any other children of the sheet container.
            presentationView?.let { bottomSheet.addView(it, 0) }
        }
    }

    private fun configureBottomSheetBehavior(bottomSheet: FrameLayout) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, a hide goes from expanded to hidden without stopping at the
        // collapsed state.
        behavior.skipCollapsed = true
        // A sheet that is not dismissible can be neither dragged nor hidden by the user, so the
        // hidden-state callback below is not reached by dragging.
        behavior.isHideable = isDismissible
        behavior.isDraggable = isDismissible
        (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

        val screenHeight = resources.displayMetrics.heightPixels
        bottomSheet.layoutParams.height = computeHeightPx(screenHeight)
        // The sheet's content is clipped to the outline of its background.
        bottomSheet.outlineProvider = ViewOutlineProvider.BACKGROUND
        bottomSheet.clipToOutline = true
        bottomSheet.requestLayout()
        behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur while the sheet moves toward hidden, so the scrim fades
                // with it: an offset of -0.25 gives an alpha of 0.75. Non-negative offsets leave
                // the alpha unchanged.
                if (slideOffset < 0f) {
                    scrimView?.alpha = 1f - abs(slideOffset)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once fully hidden, the scrim is removed from layout and the delegate dismisses
                // this container.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    scrimView?.visibility = View.GONE
                    pushDelegate.dismissContainer()
                }
            }
        })
    }
}

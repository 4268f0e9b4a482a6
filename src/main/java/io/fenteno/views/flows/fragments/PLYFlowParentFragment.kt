/*
 * Hosts a multi-step flow inside one fragment: it builds a FrameLayout holding a
 * FragmentContainerView and adds one child fragment per step, choosing a drawer, modal, dialog or
 * basic fragment from the transition type. The first step comes from the arguments, as either a
 * loaded presentation or a request. Later steps come through onNextStepRequest, which is called
 * because this fragment registers itself as the flow listener on PLYPresentationViewController.
 * Flow state is shared through the PLYFlowManager singleton (queue, running flow, transition type)
 * and through PresentationRegistry, which prefetchNextSteps fills so a later request can use a
 * presentation that is already loaded. Back presses and close requests pop a pushable container's
 * internal steps, the child back stack, or this fragment itself, and stop the flow when the
 * manager reports no earlier step.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import io.fenteno.ext.ActionType
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.debug.DebugData
import io.fenteno.views.debug.attachOrDetachDebugButton
import io.fenteno.views.flows.PLYFlowActivity
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.PLYPushableContainer
import io.fenteno.views.flows.StepActionKey
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.PLYTransitionType
import io.fenteno.views.setTransitionAnimation
import kotlinx.coroutines.launch

/**
 * Implements PLYFlowListener so step views can call back into the hosting fragment. Only one
 * listener is held at a time; it is set in onViewCreated and again in onResume.
 */
internal class PLYFlowParentFragment : Fragment(), PLYFlowListener {

    companion object {
        private const val ARG_PRESENTATION = "presentation"
        private const val ARG_REQUEST = "request"
        private const val ARG_TRANSITION = "transition"
        private const val KEY_FRAGMENT_CONTAINER_ID = "ply_flow_fragment_container_id"

        /**
         * Builds the fragment from an already loaded presentation. A null presentation or
         * transition is simply left out of the arguments.
         */
        fun newInstance(presentation: PLYPresentationBase.Loaded?, transition: PLYTransition?): PLYFlowParentFragment {
            val fragment = PLYFlowParentFragment()
            val extras = Bundle(0)
            if (presentation != null) {
                extras.putParcelable(ARG_PRESENTATION, presentation)
            }
            if (transition != null) {
                extras.putParcelable(ARG_TRANSITION, transition)
            }
            fragment.arguments = extras
            return fragment
        }

        /**
         * Request variant: the request is always stored, and onViewCreated falls back to it
         * because no loaded presentation is stored.
         */
        fun newInstance(request: PLYPresentationRequest, transition: PLYTransition?): PLYFlowParentFragment {
            val fragment = PLYFlowParentFragment()
            val extras = Bundle(0)
            extras.putParcelable(ARG_REQUEST, request)
            if (transition != null) {
                extras.putParcelable(ARG_TRANSITION, transition)
            }
            fragment.arguments = extras
            return fragment
        }
    }

    /**
     * Id of the FragmentContainerView that every step fragment is added to. It must stay the same
     * across recreation so restored child fragments find their container again.
     */
    private var fragmentContainerId = 0
    /**
     * True between onSaveInstanceState and the next onStart. onDestroy reads it to tell a
     * state-saving destroy apart from a real close.
     */
    private var wasStateSaved = false

    // Read lazily, as arguments are set after construction
    private val initialPresentation by lazy { arguments?.getParcelable<PLYPresentationBase.Loaded>(ARG_PRESENTATION) }
    private val initialRequest by lazy { arguments?.getParcelable<PLYPresentationRequest>(ARG_REQUEST) }
    private val initialTransition by lazy { arguments?.getParcelable<PLYTransition>(ARG_TRANSITION) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered with this fragment as lifecycle owner, so the callback only receives presses
        // while the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // A non-dismissible step without pushed steps ignores the back press
            val pushableContainer = childFragmentManager.fragments.lastOrNull() as? PLYPushableContainer
            // Example: a drawer step marked non-dismissible with pushedStepCount 0 swallows the
            // press; once one step has been pushed into it, the press goes to handleBackPressed
            // and pops that step.
            if (pushableContainer != null && !pushableContainer.isDismissible && pushableContainer.pushedStepCount == 0) {
                return@addCallback
            }
            handleBackPressed()
        }
        // Reports the flow as displayed; the matching flowRemoved call is made in onDestroyView.
        initialPresentation?.let { PLYFlowManager.flowDisplayed(it.flow) }

        val context = requireContext()
        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Reuse the container id saved in onSaveInstanceState, or generate a new one.
        fragmentContainerId = savedInstanceState?.getInt(KEY_FRAGMENT_CONTAINER_ID, 0)?.takeIf { it != 0 }
            ?: View.generateViewId()

        val fragmentContainer = FragmentContainerView(requireContext())
        fragmentContainer.id = fragmentContainerId
        fragmentContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        container.addView(fragmentContainer)

        return container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the single receiver of step callbacks. A newer flow fragment
        // overwrites it, and onDestroy only tears the flow down while this fragment is still the
        // registered listener.
        PLYPresentationViewController.flowListener = this
        PLYLogger.d(
            "PLYFlowParentFragment.onViewCreated: " +
                "initialPresentation=${initialPresentation != null}, " +
                "initialRequest=${initialRequest != null}, " +
                "initialTransition=${initialTransition?.type}",
        )
        // After recreation the fragment manager restores the child step fragments itself, so only
        // the flow manager state is restored; showing the first step here would add it a second
        // time.
        if (savedInstanceState != null) {
            PLYFlowManager.restoreState(savedInstanceState)
            syncDebugButtonOverlay()
            return
        }

        // A loaded presentation takes priority over a request, and its displayMode is used when no
        // transition was passed.
        initialPresentation?.apply {
            showStep(
                this,
                initialTransition ?: this.displayMode,
                addToBackStack = activity !is PLYFlowActivity,
            )
        } ?: run {
            initialRequest?.apply {
                showStep(this, initialTransition, addToBackStack = activity !is PLYFlowActivity)
            }
        }
        syncDebugButtonOverlay()
    }

    override fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        // Records which action led to the next step before the request for that step is built.
        PLYFlowManager.fromActionId = actionId
        // The last queued presentation supplies the close and back button flags, both defaulting
        // to true when the queue is empty, and is also passed on as the preloaded presentation.
        val previousPresentation = PLYFlowManager.queue.lastOrNull()
        val request = PLYPresentationRequest(
            displayCloseButton = previousPresentation?.displayCloseButton ?: true,
            displayBackButton = previousPresentation?.displayBackButton ?: true,
            controllerBackgroundColor = transition?.backgroundColors?.color(),
            flow = PLYFlowManager.runningFlow,
            flowActionId = actionId,
            fromFlowStepChange = isConditional,
            preloadedPresentation = previousPresentation,
        )

        // Uses the request overload with its default addToBackStack of true, so every step reached
        // through an action goes on the child back stack.
        showStep(request, transition)
    }

    override fun onPresentationReady(presentation: PLYPresentationBase.Loaded) {
        // Prefetching runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            prefetchNextSteps(presentation)
        }
    }

    /**
     * Builds a standalone view for a request rather than a child fragment. A null request becomes
     * a default PLYPresentationRequest, and its contentId is stored on the store manager before
     * the presentation is configured.
     */
    override suspend fun onPresentationRequest(context: Context, request: PLYPresentationRequest?): PLYPresentationView {
        val request = request ?: PLYPresentationRequest()
        PLYStoreManager.contentId = request.contentId

        PLYPresentationManager.configureNewPresentation(request, true, null)

        return PLYPresentationView(context, bundleOf(
            "request" to request,
            "displayMode" to "DEFAULT",
        ))
    }

    override fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: PLYPresentationBase.Loaded
    ) {
        // Finds the fragment that will host the custom screen: normally the top child step.
        // Example: if the top step is a pushable container with pushedStepCount 2, the last
        // fragment in that container's own child manager is used instead.
        val currentFragment = childFragmentManager.fragments.lastOrNull() ?: return
        val fragment = (currentFragment as? PLYPushableContainer)?.let {
            if (it.pushedStepCount > 0) {
                currentFragment.childFragmentManager.fragments.lastOrNull() ?: return
            } else {
                currentFragment
            }
        } ?: currentFragment
        val view = fragment.view ?: return
        // If the id is not found, the root view is used; if that is not a ViewGroup either,
        // nothing happens. Old content is removed first so custom screens do not pile up.
        val containerView = view.findViewById<ViewGroup>(containerViewId) ?: (view as? ViewGroup) ?: return
        containerView.removeAllViews()
        when (customScreen) {
            is PLYCustomScreen.Fragment -> {
                // Replaces by containerView.id, which is the root view's id when the lookup fell
                // back to the root.
                fragment.getChildFragmentManager().beginTransaction()
                    .replace(containerView.id, customScreen.fragment)
                    .commit()
            }
            is PLYCustomScreen.View -> containerView.addView(customScreen.view)
            else -> PLYLogger.w("No custom screen provided")
        }

        // The display is reported and the flow state updated even when no custom screen was
        // provided.
        Fenteno.clientPresentationDisplayed(presentation)
        PLYFlowManager.update(presentation)
    }

    override fun onCloseRequested(all: Boolean) {
        // Nothing is done once the fragment is detached or being removed.
        if (!isAdded || isRemoving || isDetached)
            return

        if (all) {
            // The range is computed once, so one popBackStack is queued for each entry present at
            // the time of the call.
            for (index in 0 until childFragmentManager.backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
            // Then removes this fragment from its parent and stops the flow; inside a
            // PLYFlowActivity the activity is finished as well.
            parentFragmentManager.popBackStack()
            PLYFlowManager.stop()
            if (activity is PLYFlowActivity) {
                activity?.supportFinishAfterTransition()
            }
            return
        } else {
            // Closing a single step follows exactly the same path as a back press.
            handleBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reclaims the listener, which another fragment may have taken while this one was paused,
        // and refreshes the flow manager with the last queued presentation.
        PLYPresentationViewController.flowListener = this
        PLYFlowManager.queue.lastOrNull()?.let {
            PLYFlowManager.update(it, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment is visible again, so a later destroy with no new save counts as a real
        // close.
        wasStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        wasStateSaved = true
        // Saved so that onCreateView reuses the same id and the restored child fragments attach to
        // the same container.
        outState.putInt(KEY_FRAGMENT_CONTAINER_ID, fragmentContainerId)
        PLYFlowManager.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any child back stack saved under the name flow_next_step. The flowRemoved call
        // pairs with the flowDisplayed call in onCreateView.
        childFragmentManager.clearBackStack("flow_next_step")
        initialPresentation?.flow?.let {
            PLYFlowManager.flowRemoved(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Configuration changes leave the flow state untouched.
        if (activity?.isChangingConfigurations == true) {
            return
        }
        // When the state was saved, the flow keeps running
        if (wasStateSaved) {
            return
        }
        // Only the fragment still registered as listener tears the flow down, so destroying an
        // older fragment does not clear a newer fragment's listener.
        if (PLYPresentationViewController.flowListener != this) {
            return
        }
        PLYPresentationViewController.flowListener = null
        PLYFlowManager.cancelPresentationDeferred()
        if (PLYFlowManager.closeCallback != null) {
            PLYFlowManager.isRunning = true
        }
        PLYFlowManager.stop()
    }

    /**
     * Shows the debug button when the feature is enabled and either the initial presentation is a
     * preview or debug mode is active. Clicking it toggles debug mode and calls this method again,
     * so visibility follows the new value.
     */
    private fun syncDebugButtonOverlay() {
        val isDebugActive = PLYSessionManager.debugModeEnabled
        val featureEnabled = PLYManager.configuration.presentationDebugFeatureEnabled
        val isFlowScreen = initialPresentation?.preview == true
        // Returns without doing anything before the view exists.
        val root = view as? ViewGroup ?: return
        attachOrDetachDebugButton(
            root = root,
            visible = featureEnabled && (isFlowScreen || isDebugActive),
            isDebugActive = PLYSessionManager.debugModeEnabled,
            dataSupplier = {
                val presentation = PLYFlowManager.queue.lastOrNull()
                DebugData(
                    sdkVersion = Fenteno.sdkVersion,
                    userId = Fenteno.vendorUserId,
                    anonymousId = Fenteno.anonymousUserId,
                    presentation = presentation ?: PLYSessionManager.lastDisplayedPresentation,
                )
            },
            onClick = { enabled ->
                PLYSessionManager.debugModeEnabled = enabled
                syncDebugButtonOverlay()
            },
        )
    }

    private fun showStep(presentation: PLYPresentationBase.Loaded, transition: PLYTransition?, addToBackStack: Boolean) {
        val transitionType = transition?.type
        // The transition name is stored on the manager before any branch runs, including the push
        // branch.
        PLYFlowManager.transitionType = transitionType?.name
        val currentFragment = childFragmentManager.fragments.lastOrNull()

        // PUSH on a Pushable: append to the internal backstack
        if (transitionType == PLYTransitionType.PUSH && currentFragment is PLYPushableContainer) {
            // The pushed step gets no new child fragment here, so its next steps are prefetched
            // directly.
            currentFragment.pushStep(presentation)
            lifecycleScope.launch {
                prefetchNextSteps(presentation)
            }
            return
        }

        // Computed before the new fragment is added, while the top child is still the previous
        // step.
        val isDrawerToDrawer = isDrawerToDrawer(transitionType)

        // Example: DRAWER gives a drawer fragment; PUSH whose current step is not pushable falls
        // to the basic fragment.
        val fragment = when (transitionType) {
            PLYTransitionType.DRAWER -> PLYFlowDrawerFragment.newInstance(presentation, transition)
            PLYTransitionType.MODAL -> PLYFlowModalFragment.newInstance(presentation)
            PLYTransitionType.POPIN -> PLYFlowDialogFragment.newInstance(presentation, transition)
            else -> PLYFlowBasicFragment.newInstance(presentation) // Includes PUSH and null.
        }

        childFragmentManager.commit {
            setTransitionAnimation(transitionType, isDrawerToDrawer = isDrawerToDrawer)
            if (addToBackStack) {
                // The entry name uses the step id, or the current time in milliseconds when the
                // flow has no step id.
                addToBackStack("step_${presentation.flow?.stepId ?: System.currentTimeMillis()}")
            }
            // Uses add rather than replace, so earlier steps stay in the container underneath;
            // throughout this class the last fragment in childFragmentManager.fragments is treated
            // as the current step.
            add(fragmentContainerId, fragment)
        }
    }

    /**
     * Request overload: it first looks for a presentation prefetched into PresentationRegistry
     * and, if none is found, creates a fragment that loads from the request.
     */
    private fun showStep(request: PLYPresentationRequest, transition: PLYTransition?, addToBackStack: Boolean = true) {
        val transitionType = transition?.type
        PLYFlowManager.transitionType = transitionType?.name
        val isDrawerToDrawer = isDrawerToDrawer(transitionType)

        // Missing flow fields become empty strings in the key. prefetchNextSteps only registers
        // keys built from non-null id, step id and version.
        val presentation = PresentationRegistry.resolveByStep(
            StepActionKey(
                request.flow?.id ?: "",
                request.flow?.stepId ?: "",
                request.flowActionId,
                request.flow?.version ?: "",
            )
        )?.toPublic()

        // PUSH with resolved presentation: append to backstack if the current step is Pushable
        if (transitionType == PLYTransitionType.PUSH && presentation != null) {
            val currentFragment = childFragmentManager.fragments.lastOrNull()
            if (currentFragment is PLYPushableContainer) {
                // Delegates to the loaded-presentation overload, which performs the push and the
                // prefetch.
                return showStep(presentation, transition, addToBackStack)
            }
        }

        val fragment = when (transitionType) {
            PLYTransitionType.DRAWER -> {
                if (presentation != null) PLYFlowDrawerFragment.newInstance(presentation, transition)
                else PLYFlowDrawerFragment.newInstance(request, transition)
            }

            PLYTransitionType.MODAL -> {
                if (presentation != null) PLYFlowModalFragment.newInstance(presentation)
                else PLYFlowModalFragment.newInstance(request)
            }

            PLYTransitionType.POPIN -> {
                if (presentation != null) PLYFlowDialogFragment.newInstance(presentation, transition)
                else PLYFlowDialogFragment.newInstance(request, transition)
            }

            else -> { // Includes PUSH and null.
                if (presentation != null) PLYFlowBasicFragment.newInstance(presentation)
                else PLYFlowBasicFragment.newInstance(request)
            }
        }

        childFragmentManager.commit {
            setTransitionAnimation(transitionType, isDrawerToDrawer = isDrawerToDrawer)
            if (addToBackStack) {
                addToBackStack("step_${request.flow?.stepId ?: System.currentTimeMillis()}")
            }
            add(fragmentContainerId, fragment)
        }
    }

    /**
     * Handles three cases in order: pop a step pushed inside the current container, pop a child
     * back stack entry, or leave the flow entirely.
     */
    private fun handleBackPressed() {
        if (!isAdded || isRemoving || isDetached) {
            return
        }

        // If current step is a pushable container with internal backstack entries, pop internally
        val currentFragment = childFragmentManager.fragments.lastOrNull()
        if (currentFragment is PLYPushableContainer && currentFragment.pushedStepCount > 0) {
            // popLastStep returning false means the flow has no earlier step, so the flow is
            // stopped before the UI pop is made.
            val hasNext = PLYFlowManager.popLastStep()
            if (!hasNext) {
                PLYFlowManager.stop()
            }
            currentFragment.popPushedStep()
            return
        }

        if (childFragmentManager.backStackEntryCount > 0) {
            val hasNext = PLYFlowManager.popLastStep()
            if (!hasNext) {
                PLYFlowManager.stop()
            }
            childFragmentManager.popBackStack()
        } else {
            // With nothing on the child stack, this fragment removes itself from its parent.
            parentFragmentManager.popBackStack()
            PLYFlowManager.stop()
            if (activity is PLYFlowActivity) {
                requireActivity().supportFinishAfterTransition()
            }
        }
    }

    /**
     * True only when a drawer follows a drawer; the result tells setTransitionAnimation which
     * animation to use.
     */
    private fun isDrawerToDrawer(transitionType: PLYTransitionType?): Boolean =
        transitionType == PLYTransitionType.DRAWER &&
            childFragmentManager.fragments.lastOrNull()?.let { it is PLYFlowDrawerFragment } ?: false

    /**
     * For each non-conditional open_flow_step action, loads the target presentation and registers
     * it under the current flow, step, version and action id, so a later showStep with a request
     * can resolve it without waiting.
     */
    private suspend fun prefetchNextSteps(presentation: PLYPresentationBase.Loaded) {
        try {
            presentation.actions.forEach { action ->
                if (action.type != ActionType.open_flow_step || action.conditional) return@forEach
                val cachedPresentation = PLYPresentationManager.getPresentation(
                    request = PLYPresentationRequest(
                        displayCloseButton = presentation.displayCloseButton,
                        displayBackButton = presentation.displayBackButton,
                        flow = presentation.flow,
                        flowActionId = action.actionId,
                        preloadedPresentation = presentation,
                    ),
                    displayMode = PLYPresentationDisplayMode.DEFAULT,
                )
                val flow = presentation.flow
                val flowId = flow?.id
                val flowStepId = flow?.stepId
                val flowVersion = flow?.version
                // A presentation lacking any of these fields is still fetched but not registered.
                if (flowId != null && flowStepId != null && flowVersion != null) {
                    PresentationRegistry.registerStep(
                        StepActionKey(flowId, flowStepId, action.actionId, flowVersion),
                        cachedPresentation
                    )
                }
            }
        } catch (t: Throwable) {
            // An exception from any action ends the remaining prefetches and is only logged.
            PLYLogger.e("Error while prefetching flow next steps:", t)
        }
    }

}

/*
 * Shows one presentation step in a full-size frame that this fragment creates itself. The fragment
 * starts from exactly one argument: a request set by the internal factory, or an already loaded
 * presentation set by the public factory. After the view exists, a coroutine tied to the view's
 * lifecycle does one of three things. It builds the loaded presentation's view, or it hands a
 * CLIENT presentation to PLYFlowManager as a custom screen, or it asks the parent fragment for a
 * view. Any view it gets is added to the frame. Its view-model state is purged only when the
 * fragment is being removed.
 */
package io.fenteno.views.flows.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import io.fenteno.ext.presentation.PLYPresentationBase.Loaded
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.presentation.PLYPresentationView

import kotlinx.coroutines.launch

/**
 * Fragment that hosts a single presentation inside a FrameLayout.
 */
internal class PLYFlowBasicFragment : Fragment() {

    private var presentationView: PLYPresentationView? = null
    private var request: PLYPresentationRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            // The generated id is what requestCustomScreen receives as its container id, so a
            // custom screen can be placed into this frame.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A clickable, focusable root consumes touches, so they do not reach views stacked
            // beneath this fragment.
            isClickable = true
            isFocusable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the parent fragment is not a PLYFlowListener: then no view is
        // requested, and requestCustomScreen gets a null listener.
        val flowListener = parentFragment as? PLYFlowListener

        request = arguments?.getParcelable(ARG_REQUEST)
        val currentPresentation = arguments?.getParcelable<Loaded>(ARG_PRESENTATION)


        // The view lifecycle scope cancels this work when the view is destroyed, which matters
        // because onPresentationRequest suspends.
        viewLifecycleOwner.lifecycleScope.launch {
            presentationView = if (currentPresentation != null) {
                if (currentPresentation.type != PLYPresentationType.CLIENT) {
                    currentPresentation.buildView(requireContext(), PLYPresentationDisplayMode.DEFAULT, currentPresentation.request)
                } else {
                    // For CLIENT presentations, nothing is built here; presentationView stays
                    // null, so the frame gets no child from this coroutine.
                    PLYFlowManager.requestCustomScreen(view.id, currentPresentation, flowListener)
                    null
                }
            } else {
                (flowListener)?.onPresentationRequest(
                requireContext(),
                request
            )}


            presentationView?.let { presentation->
                (view as? FrameLayout)?.addView(presentation)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // isRemoving separates real removal from stops such as backgrounding, so state survives
        // when the fragment may come back.
        if (isRemoving) presentationView?.purgeViewModelState()
    }

    companion object {
        private const val ARG_REQUEST = "request"
        private const val ARG_PRESENTATION = "presentation"

        internal fun newInstance(request: PLYPresentationRequest): PLYFlowBasicFragment {
            return PLYFlowBasicFragment().apply {
                arguments = bundleOf(ARG_REQUEST to request)
            }
        }

        fun newInstance(presentation: Loaded): PLYFlowBasicFragment {
            return PLYFlowBasicFragment().apply {
                arguments = bundleOf(ARG_PRESENTATION to presentation)
            }
        }
    }
}

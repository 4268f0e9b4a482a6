/*
 * Stacks extra flow steps inside a fragment: each push adds a PLYFlowBasicFragment to
 * ply_push_container on the child back stack, so its size is the pushed step count. Dismissing
 * drops those steps plus the container's own step from PLYFlowManager, clears the child stack,
 * then pops the parent's back stack or asks the parent listener to close.
 */
package io.fenteno.views.flows

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import com.dravivan.android.R
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.views.flows.fragments.PLYFlowBasicFragment
import io.fenteno.views.flows.fragments.PLYFlowBottomSheetFragment
import io.fenteno.views.flows.fragments.PLYFlowDialogFragment
import io.fenteno.views.flows.fragments.PLYFlowParentFragment

internal class PushableContainerDelegate(
    private val fragment: Fragment
) {
    val pushedStepCount: Int
        get() = fragment.childFragmentManager.backStackEntryCount

    /**
     * True when a sibling in the parent's child manager is a bottom sheet or dialog flow fragment;
     * false without a parent.
     */
    fun hasExistingScrim(): Boolean {
        return fragment.parentFragment?.childFragmentManager?.fragments?.any {
            it !== fragment && (it is PLYFlowBottomSheetFragment || it is PLYFlowDialogFragment)
        } ?: false
    }

    fun pushStep(presentation: PLYPresentationBase.Loaded) {
        val child = PLYFlowBasicFragment.newInstance(presentation)
        fragment.childFragmentManager.commit {
            setCustomAnimations(
                R.anim.ply_slide_from_right,
                R.anim.ply_slide_out_to_left,
                R.anim.ply_slide_from_left,
                R.anim.ply_slide_out_to_right,
            )
            add(R.id.ply_push_container, child)
            // The back stack name falls back to the current time when the presentation has no
            // flow.
            addToBackStack("pushed_${presentation.flow?.stepId ?: System.currentTimeMillis()}")
        }
    }

    fun popPushedStep(): Boolean {
        val count = pushedStepCount
        if (count == 0) return false
        fragment.childFragmentManager.popBackStack()
        return true
    }

    fun findFlowListener(): PLYFlowListener? {
        return fragment.parentFragment as? PLYFlowListener
            ?: (fragment.activity?.supportFragmentManager
                ?.fragments?.filterIsInstance<PLYFlowParentFragment>()
                ?.firstOrNull())
    }

    fun dismissContainer() {
        val steps = pushedStepCount
        // The +1 covers the container's own step; clearing the stack is skipped once state is
        // saved.
        PLYFlowManager.popSteps(steps + 1)
        if (steps > 0 && !fragment.childFragmentManager.isStateSaved) {
            fragment.childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val parentFm = fragment.parentFragment?.childFragmentManager
        if (parentFm != null && parentFm.backStackEntryCount > 0) {
            parentFm.popBackStack()
        } else {
            (fragment.parentFragment as? PLYFlowListener)?.onCloseRequested(false)
        }
    }
}

/*
 * Hosts the reflection onboarding step: it binds the layout, routes the back button into the view
 * model's shared event, and reacts to that event. A text event updates the info view's title and
 * description, and a finish event leaves onboarding for the main activity. Back press and any
 * other finish go through the same event, so they share one exit path.
 */
package com.dravivan.android.onboarding.newmemberonboarding.reflection

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentReflectionBinding
import unnamed.ReflectionState.ReflectionEvent

@AndroidEntryPoint
class ReflectionFragment : BaseFragment<ReflectionViewModel, FragmentReflectionBinding>() {

    override val layoutResId: Int = R.layout.fragment_reflection
    override val viewModelClass: Class<ReflectionViewModel> = ReflectionViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        handleBackButton {
            viewModel.reflectionState.event.value = ReflectionEvent.Finish
        }

        // Tied to the view lifecycle owner, so observation ends when the fragment's view is
        // destroyed rather than when the fragment is.
        viewModel.reflectionState.event.observe(viewLifecycleOwner) { reflectionEvent ->
            if (reflectionEvent is ReflectionEvent.Text) {
                viewBinding.onboardingInfoView.apply {
                    title = reflectionEvent.title
                    description = reflectionEvent.description
                }
            } else if (reflectionEvent == ReflectionEvent.Finish) {
                // Start MainActivity as the root of a fresh task
                val intent = Intent(requireContext(), MainActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK removes every activity in the current task,
                // including this one, so pressing back cannot return to onboarding.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }
}

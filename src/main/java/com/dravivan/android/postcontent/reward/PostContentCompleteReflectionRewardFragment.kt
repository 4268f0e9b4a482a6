/*
 * Builds the reward page's reason text and done button in code, stacked inside the inflated
 * layout's root. They then follow the view model's reason and its one-off commands.
 */
package com.dravivan.android.postcontent.reward

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentPostContentRewardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reflection's reward page: shows the picked reason; done closes the reflection with
 * RESULT_OK.
 */
@AndroidEntryPoint
class PostContentCompleteReflectionRewardFragment :
    Hilt_PostContentCompleteReflectionRewardFragment<PostContentCompleteReflectionRewardViewModel, FragmentPostContentRewardBinding>() {

    override val layoutResId: Int = R.layout.fragment_post_content_reward
    override val viewModelClass: Class<PostContentCompleteReflectionRewardViewModel> =
        PostContentCompleteReflectionRewardViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val reason = TextView(requireContext())
        // The button only forwards the tap; closing waits for the Finish command.
        val done = Button(requireContext()).apply {
            setText(R.string.post_content_reflection_done)
            setOnClickListener { viewModel.onDoneClick() }
        }
        (viewBinding.root as ViewGroup).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(reason)
            addView(done)
        })
        // A null resource id clears the text instead of calling setText with it.
        viewModel.state.reasonText.observe(viewLifecycleOwner) { textId ->
            if (textId != null) reason.setText(textId) else reason.text = ""
        }
        viewModel.state.viewCommand.observe(viewLifecycleOwner) { command ->
            if (command == PostContentCompleteReflectionRewardState.ViewCommand.Finish) {
                // activity is null once the fragment is detached, and then the command does
                // nothing; otherwise the host gets RESULT_OK before it finishes.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}

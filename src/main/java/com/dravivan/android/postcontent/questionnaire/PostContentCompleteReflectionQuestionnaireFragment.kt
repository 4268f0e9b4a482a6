package com.dravivan.android.postcontent.questionnaire

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentPostContentQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reflection's question page: one button per answer; a tap hands the answer to the view
 * model, which opens the reward page.
 */
@AndroidEntryPoint
class PostContentCompleteReflectionQuestionnaireFragment :
    Hilt_PostContentCompleteReflectionQuestionnaireFragment<PostContentCompleteReflectionQuestionnaireViewModel, FragmentPostContentQuestionnaireBinding>() {

    override val layoutResId: Int = R.layout.fragment_post_content_questionnaire
    override val viewModelClass: Class<PostContentCompleteReflectionQuestionnaireViewModel> =
        PostContentCompleteReflectionQuestionnaireViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val answers = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (viewBinding.root as ViewGroup).addView(answers)
        viewModel.state.answerTexts.observe(viewLifecycleOwner) { texts ->
            answers.removeAllViews()
            texts?.forEachIndexed { index, text ->
                answers.addView(Button(requireContext()).apply {
                    this.text = text
                    setOnClickListener { viewModel.onAnswerSelected(index) }
                })
            }
        }
    }
}

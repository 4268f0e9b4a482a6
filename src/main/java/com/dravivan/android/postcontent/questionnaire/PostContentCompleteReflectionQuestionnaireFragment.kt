/*
 * Binds the question page to its view model. The title follows the questionnaire live data, and
 * the answer area is rebuilt as plain buttons each time the answer texts change.
 */
package com.dravivan.android.postcontent.questionnaire

import android.os.Bundle
import android.widget.Button
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentPostContentQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reflection's question page: its question and one button per answer; a tap hands the answer
 * to the view model, which opens the reward page.
 */
@AndroidEntryPoint
class PostContentCompleteReflectionQuestionnaireFragment :
    Hilt_PostContentCompleteReflectionQuestionnaireFragment<PostContentCompleteReflectionQuestionnaireViewModel, FragmentPostContentQuestionnaireBinding>() {

    override val layoutResId: Int = R.layout.fragment_post_content_questionnaire
    override val viewModelClass: Class<PostContentCompleteReflectionQuestionnaireViewModel> =
        PostContentCompleteReflectionQuestionnaireViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val answers = viewBinding.postContentAnswers
        // A null questionnaire leaves the title empty.
        viewModel.state.questionnaire.observe(viewLifecycleOwner) { viewBinding.postContentQuestionTitle.text = it?.title }
        viewModel.state.answerTexts.observe(viewLifecycleOwner) { texts ->
            answers.removeAllViews()
            texts?.forEachIndexed { index, text ->
                answers.addView(Button(requireContext()).apply {
                    this.text = text
                    // The index is the answer's position in the emitted array, so the third button
                    // sends 2.
                    setOnClickListener { viewModel.onAnswerSelected(index) }
                })
            }
        }
    }
}

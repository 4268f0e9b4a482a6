package com.dravivan.android.survey.singlechoice

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentSurveySingleChoiceBinding
import com.dravivan.android.survey.ui.SurveyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One single-choice question of the survey screen: the question and a button per choice. The
 * chosen answer is saved in the survey's view model, which then moves to the next page.
 */
@AndroidEntryPoint
class SurveySingleChoiceFragment :
    Hilt_SurveySingleChoiceFragment<SurveySingleChoiceViewModel, FragmentSurveySingleChoiceBinding>() {

    override val layoutResId: Int = R.layout.fragment_survey_single_choice
    override val viewModelClass: Class<SurveySingleChoiceViewModel> = SurveySingleChoiceViewModel::class.java

    /** The survey screen hosts this page in its child fragment manager. */
    private val surveyViewModel: SurveyViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(SurveyViewModel::class.java)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.questionTextView.text = viewModel.state.question?.title
        viewModel.state.choices.forEach { choice ->
            viewBinding.choicesLayout.addView(
                Button(requireContext()).apply {
                    text = choice.text
                    setOnClickListener { viewModel.onChoiceClick(choice) }
                },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
        viewModel.state.viewCommands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is SurveySingleChoiceState.ViewCommand.Save -> {
                    surveyViewModel.saveAnswer(command.question, command.choice)
                    surveyViewModel.navigatePage(false)
                }
            }
        }
    }
}

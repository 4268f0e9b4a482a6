/*
 * Shows one numbered survey question as a child screen and writes the picked answer back into the
 * survey-wide view model that holds the result. Its own view model is built from the Question
 * passed in its arguments, while the parent SurveyViewModel is found by walking up the fragment
 * chain or, failing that, taken from the activity. Save commands from its own view model replace
 * the matching entry in the parent's result and then trigger a progress save. The parent's
 * showContinue flag drives this screen's enabled state.
 */
package com.dravivan.android.memberoutcomes.singlechoice

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.memberoutcomes.data.Answer
import com.dravivan.android.memberoutcomes.data.Question
import com.dravivan.android.memberoutcomes.data.QuestionResult
import unnamed.SurveySingleChoiceBinding
import unnamed.SurveySingleChoiceModule
import unnamed.SurveySingleChoiceViewCommand
import unnamed.SurveySingleChoiceViewModel
import unnamed.SurveyViewModel

class SurveySingleChoiceFragment: BaseFragment<SurveySingleChoiceViewModel, SurveySingleChoiceBinding>() {
    override val layoutResId: Int = R.layout.fragment_survey_single_choice
    override val viewModelClass: Class<SurveySingleChoiceViewModel> =
        SurveySingleChoiceViewModel::class.java

    /**
     * One-based position of this question as set by the survey screen; null only when the fragment
     * has no arguments.
     */
    private val number: Int? by lazy {
        arguments?.getInt(ARG_NUMBER)
    }

    /**
     * A NavHostFragment with no parent of its own means the activity scope is used; otherwise the
     * first BaseFragment whose viewModel is a SurveyViewModel supplies the scope. With no parent
     * fragment at all, the activity scope is used.
     */
    private fun findParentViewModel(): SurveyViewModel {
        parentFragment?.let {
            var fragment = parentFragment

            while (fragment != null) {
                if (fragment is NavHostFragment) {//nav host without parents
                    fragment.parentFragment?.let {
                    } ?: return ViewModelProvider(fragment.requireActivity()).get(SurveyViewModel::class.java)
                } else {
                    (fragment as BaseFragment<*, *>).let {
                        // Every ancestor that is not a NavHostFragment is cast to BaseFragment, so
                        // any other fragment type in the chain throws ClassCastException.
                        if (it.viewModel is SurveyViewModel) {
                            return ViewModelProvider(it).get(SurveyViewModel::class.java)
                        }
                    }
                }

                fragment = fragment.parentFragment
            }

            throw RuntimeException("Cannot find Parent View Model")
        } ?: run {
            activity?.let {
                return ViewModelProvider(it).get(SurveyViewModel::class.java) ?: throw Exception("Invalid Activity")
            } ?: throw RuntimeException("This fragment does not have any parent!")
        }
    }
    /**
     * Lazy, so the lookup runs on first use, once the fragment is attached to its parents.
     */
    private val parentViewModel: SurveyViewModel by lazy { findParentViewModel() }
    companion object {
        private const val ARG_NUMBER = "ARG_NUMBER"
        private const val ARG_QUESTION = "ARG_QUESTION"

    }


///////////////////////////////////
//
//  EVENTS RECEIVER
//
///////////////////////////////////

    private fun saveAnswer(command: SurveySingleChoiceViewCommand.Action) {
        if (command is SurveySingleChoiceViewCommand.Action.Save) {
            // The position is one-based, so question 3 writes index 2; the existing title is kept
            // and only the answer list is replaced with the single chosen value.
            parentViewModel.surveyResult!!.questions[number!! - 1] =
                QuestionResult(
                    listOf(
                        Answer(
                            viewModel.state.choice.value!!
                        )
                    ), parentViewModel.surveyResult!!.questions[number!! - 1].title)

            // Runs only after the answer is stored, so the saved progress includes it.
            parentViewModel.saveProgress()
        }
    }

///////////////////////////////////
//
//  BASE
//
///////////////////////////////////

    override fun createComponent() {
        // ARG_QUESTION must be in the arguments before injection, or the !! throws.
        App.app.component
            .createSurveySingleChoiceComponent(
                SurveySingleChoiceModule(
                    arguments?.getParcelable<Question>(ARG_QUESTION)!!
                )
            )
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.viewCommands.observe(viewLifecycleOwner, Observer { saveAnswer(it) })

        // Only the question the parent currently points at starts selected.
        if (parentViewModel.state.currentQuestion.value == number) {
            viewModel.state.selected.value = true
        }

        // The enabled state follows the parent's showContinue flag for as long as the view lives.
        parentViewModel.state.showContinue.observe(viewLifecycleOwner, Observer {
            viewModel.state.enabled.value = it
        })
    }
}

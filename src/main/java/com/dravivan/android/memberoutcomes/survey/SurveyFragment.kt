/*
 * Runs one survey: the view model is built from the survey id and date in the nav arguments, and
 * this fragment turns each command it emits into a UI reaction. Question commands swap a
 * SurveySingleChoiceFragment into the container, and that child writes its answer back into this
 * fragment's SurveyViewModel. Other commands open the exit confirmation, error, retry and
 * onboarding dialogs, whose callbacks call back into the view model. Completed hands the result to
 * a view model shared with the hosting activity.
 */
package com.dravivan.android.memberoutcomes.survey

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.main.MainActivity
import com.dravivan.android.memberoutcomes.alert.SurveyAlertData
import com.dravivan.android.memberoutcomes.alert.SurveyAlertDialogFragment
import com.dravivan.android.memberoutcomes.error.SurveyErrorData
import com.dravivan.android.memberoutcomes.error.SurveyErrorDialogFragment
import com.dravivan.android.memberoutcomes.onboarding.SurveyOnboardingFragment
import com.dravivan.android.memberoutcomes.singlechoice.SurveySingleChoiceFragment
import com.dravivan.android.profilehost2.ProfileHost2Activity
import unnamed.MainViewModel
import unnamed.ProfileHostViewModel
import unnamed.SurveyBinding
import unnamed.SurveyFragmentArgs
import unnamed.SurveyModule
import unnamed.SurveyViewCommand
import unnamed.SurveyViewModel

class SurveyFragment : BaseFragment<SurveyViewModel, SurveyBinding>() {
    override val layoutResId: Int = R.layout.fragment_survey
    override val viewModelClass: Class<SurveyViewModel> = SurveyViewModel::class.java
    /**
     * Supplies surveyId and surveyDate, which createComponent passes into the SurveyModule.
     */
    private val args: SurveyFragmentArgs by navArgs()

///////////////////////////////////
//
//  EVENTS RECEIVERS
//
///////////////////////////////////

    private fun handleViewCommandStream(command: SurveyViewCommand.Action) {
        // Each Action subtype maps to exactly one UI reaction; Completed changes nothing on screen
        // here.
        when (command) {
            is SurveyViewCommand.Action.Question -> {
                val pendingQuestion = command.isForward
                // The question state is one-based, so position 1 reads questions[0]; a missing
                // response or question throws at the !!.
                val position = viewModel.state.question.value!!
                val question = viewModel.surveyResponse?.data?.questions?.get(position - 1)!!

                val fragment = SurveySingleChoiceFragment().apply {
                    // These key strings must match the private constants that
                    // SurveySingleChoiceFragment reads.
                    arguments = bundleOf(
                        Pair("ARG_NUMBER", position),
                        Pair("ARG_QUESTION", question)
                    )
                }

                childFragmentManager.beginTransaction()
                    .apply {
                        // Only forward moves slide in from the right; backward moves and pop
                        // transitions pass 0, so they have no animation.
                        if (pendingQuestion) {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                0,
                                0
                            )
                        }

                        // The new question replaces the current one in the container, and the
                        // transaction is committed right away.
                        replace(R.id.fragment_container, fragment)
                        commit()
                    }
            }
            is SurveyViewCommand.Action.ConfirmExit -> {

                // The exit confirmation offers a choice between leaving with progress saved and
                // carrying on with the survey.
                val title = getString(R.string.are_you_sure)
                val message = getString(R.string.survey_alert_not_save_progress)
                val buttonPrimary = getString(R.string.survey_im_sure)
                val buttonSecondary = getString(R.string.survey_continue)
                SurveyAlertDialogFragment
                    .newInstance(SurveyAlertData(title, message, buttonPrimary, buttonSecondary, true))
                    .also {
                        it.listener = object : SurveyAlertDialogFragment.SurveyAlertListener {
                            override fun onPrimaryButtonClick() {
                                // Leaving marks the activity for a profile update, saves progress,
                                // then pops the navigation stack, in that order.
                                parentActivity().shouldUpdateProfile = true
                                viewModel.saveProgress()
                                parentActivity().navController.popBackStack()
                            }

                            override fun onSecondaryButtonClick() {
                                // user can continue with the survey
                            }
                        }
                    }.show(childFragmentManager, "DialogTagSurveyAlert")
            }
            is SurveyViewCommand.Action.WeirdError -> {
                // The error dialog gets its title, message and retry label as one SurveyErrorData
                // under the ARGS_STATE_DATA key.
                SurveyErrorDialogFragment().apply {
                    arguments = bundleOf(
                        Pair(
                            "ARGS_STATE_DATA",
                            SurveyErrorData(
                                this@SurveyFragment.getString(R.string.survey_error_weird_title),
                                this@SurveyFragment.getString(R.string.survey_error_weird_message),
                                this@SurveyFragment.getString(R.string.survey_retry)
                            )
                        )
                    )
                    listener = object : SurveyErrorDialogFragment.ErrorListener {
                        override fun onRetryClick() {
                            // Retry starts the whole survey flow again through the view model.
                            viewModel.startSurvey()
                        }
                    }
                }.show(childFragmentManager, "DialogTagSurveyError")
            }
            is SurveyViewCommand.Action.Onboarding -> {
                SurveyOnboardingFragment()
                    .apply {
                        // Passes the onboarding response from the command to the dialog.
                        arguments = bundleOf(Pair("ARGS_ONBOARDING", command.response))
                    }
                    .also {
                        // The listener is set on the same instance right after show, in the same
                        // call, so it is in place before the user can close the dialog.
                        it.show(childFragmentManager, "DialogTagSurveyOnboarding")
                        it.listener = object : SurveyOnboardingFragment.OnboardingListener {
                            override fun onOnboardingClose() {
                                // Closing onboarding moves on to the first question.
                                viewModel.loadQuestion(1, false)
                            }
                        }
                    }
            }
            is SurveyViewCommand.Action.RetryAlert -> {
                // The retry alert has a single retry action: its secondary label is empty and the
                // last flag is false, unlike the exit confirmation.
                SurveyAlertDialogFragment
                    .newInstance(
                        SurveyAlertData(
                            getString(R.string.survey_error_weird_title),
                            getString(R.string.survey_could_you_try_again),
                            getString(R.string.survey_retry),
                            "",
                            false
                        )
                    )
                    .apply {
                        listener = object : SurveyAlertDialogFragment.SurveyAlertListener {
                            override fun onPrimaryButtonClick() {
                                viewModel.startSurvey()
                            }

                            override fun onSecondaryButtonClick() {
                            }
                        }
                    }
                    .show(childFragmentManager, "DialogTagSurveyAlert")
            }
            is SurveyViewCommand.Action.Completed -> {
                val activity = activity
                // The result goes to ProfileHostViewModel.result or
                // MainViewModel.pendingSurveyResult, depending on the hosting activity; any other
                // activity receives nothing.
                if (activity is ProfileHost2Activity) {
                    // activityViewModels returns a Lazy, and reading value resolves the
                    // activity-scoped instance immediately.
                    activityViewModels<ProfileHostViewModel>().value.apply {
                        this.result = command.result
                    }
                } else if (activity is MainActivity) {
                    activityViewModels<MainViewModel>().value.apply {
                        pendingSurveyResult = command.result
                    }
                }
            }
        }
    }

///////////////////////////////////
//
//  BASE
//
///////////////////////////////////

    override fun createComponent() {
        // The survey id and date from the nav arguments determine what the injected view model
        // loads.
        App.app.component
            .createSurveyComponent(
                SurveyModule(
                    args.surveyId,
                    args.surveyDate
                )
            )
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops command delivery once the view is destroyed.
        viewModel.state.viewCommands.observe(viewLifecycleOwner, Observer { handleViewCommandStream(it) })
    }
}

/*
 * Shows the quiz overview screen and asks for confirmation before the user leaves it. The back
 * button and a ShowExitConfirmation event from the view model's state both open the same dialog,
 * and opening it fires a screen view. The dialog's answer comes back as a fragment result keyed by
 * the dialog tag. The chosen button is tracked as a CTA, and the positive button also starts
 * MainActivity.
 */
package com.dravivan.android.onboarding.newmemberonboarding.quizoverview

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.main.MainActivity
import unnamed.FragmentQuizOverviewBinding
import unnamed.QuizOverviewFragmentArgs
import unnamed.QuizOverviewModule
import unnamed.QuizOverviewState

class QuizOverviewFragment : BaseDaggerFragment<QuizOverviewViewModel, FragmentQuizOverviewBinding>() {
    private val args by navArgs<QuizOverviewFragmentArgs>()

    override val layoutResId: Int = R.layout.fragment_quiz_overview
    override val viewModelClass: Class<QuizOverviewViewModel> = QuizOverviewViewModel::class.java

    override fun createComponent() {
        // The nav argument's entryPoint is set on the module before the subcomponent injects this
        // fragment, so it is in place when injection runs.
        component.createQuizOverviewSubComponent(QuizOverviewModule().apply { entryPoint = args.entryPoint }).inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        handleBackButton(this) { showExitConfirmationDialog() }

        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                QuizOverviewState.Event.ShowExitConfirmation -> showExitConfirmationDialog()
                else -> {
                    // do nothing
                }
            }
        }

        setupCtaDialogResult()
    }

    fun showExitConfirmationDialog() {
        viewModel.fireScreenView(Screen.QuestionnaireOnboardingExitDialog)

        CtaDialogFragment.newInstance(
                title = getString(R.string.are_you_sure),
                description = getString(R.string.answering_these_questions),
                confirmCtaTitle = getString(R.string.skip_for_now),
                0,
                false
        ).show(childFragmentManager, QUIZ_CLOSE_CONFIRMATION_DIALOG_TAG)
    }

    private fun setupCtaDialogResult() {
        // The key matches the tag the dialog is shown under, and registering with this fragment as
        // lifecycle owner delivers results only while it is at least started.
        childFragmentManager.setFragmentResultListener(QUIZ_CLOSE_CONFIRMATION_DIALOG_TAG, this) { _, bundle ->
            when (bundle.getInt("dialogAction")) {
                DialogInterface.BUTTON_NEUTRAL -> {
                    viewModel.trackActivityCta(
                            ctaLabel = CtaLabel.ExitQuestionnaireDialog,
                            activityStatus = ActivityStatus.Complete
                    )
                }

                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.trackActivityCta(
                            ctaLabel = CtaLabel.Skip,
                            activityStatus = ActivityStatus.Complete
                    )

                    // Only the positive button leaves the quiz by launching MainActivity; this
                    // fragment does not finish itself here.
                    startActivity(MainActivity.createIntent(requireContext()))
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        private const val QUIZ_CLOSE_CONFIRMATION_DIALOG_TAG = "quizCloseConfirmationDialog"
    }
}

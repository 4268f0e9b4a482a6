/*
 * Shows the questions of one questionnaire section one at a time inside a view flipper and reacts
 * to the view model's Next, Previous and Close events. On Next or Previous it builds a fresh text
 * view from the current question, inserts it beside the shown one, animates to it and removes the
 * old view, so the flipper holds one question view between transitions. Close, and the back
 * button, open a confirmation dialog on the child fragment manager. The dialog's result comes back
 * through a listener registered under the same key the dialog was shown with.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey

import android.os.Bundle
import android.view.Gravity
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.widget.HeadspaceTextView
import com.dravivan.android.main.MainActivity
import unnamed.QuestionnaireSurveyBinding
import unnamed.QuestionnaireSurveyFragmentArgs
import unnamed.QuestionnaireSurveyState
import unnamed.QuestionnaireSurveySubComponentArgs
import unnamed.d75

class QuestionnaireSurveyFragment : BaseDaggerFragment<QuestionnaireSurveyViewModel, QuestionnaireSurveyBinding>() {
    override val viewModelClass: Class<QuestionnaireSurveyViewModel>
        get() = QuestionnaireSurveyViewModel::class.java
    override val layoutResId: Int
        get() = R.layout.fragment_questionnaire_survey

    private val args: QuestionnaireSurveyFragmentArgs by navArgs()

    /**
     * Copies the section type and entry point from the navigation arguments into the subcomponent
     * arguments, then injects this fragment.
     */
    override fun createComponent() {
        getComponent()
            .createQuestionnaireSurveySubComponent(
                QuestionnaireSurveySubComponentArgs().apply {
                    sectionType = args.sectionType
                    entryPoint = args.entryPoint
                }
            )
            .inject(this)
    }

    /**
     * Reads the view model's current question when called, so it must run after currentQuestion
     * has been updated; a null question leaves the text empty.
     */
    private fun createQuestionView(): HeadspaceTextView {
        return HeadspaceTextView(requireContext()).apply {
            text = viewModel.state.currentQuestion.value?.title
            setTextAppearance(requireContext(), R.style.Title_M_Text_Style)
            d75.x(this, false)
            setTextColor(ContextCompat.getColor(context, R.color.onboarding_survey_text_color))
            gravity = Gravity.CENTER
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The first view is added before observing, so it shows the question the view model
        // selected during its own initialisation.
        viewBinding.questionFlipper.addView(createQuestionView())
        viewModel.state.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                QuestionnaireSurveyState.Event.Next -> {
                    with(requireBinding()) {
                        questionFlipper.setInAnimation(questionFlipper.context, R.anim.slide_in_right)
                        questionFlipper.setOutAnimation(questionFlipper.context, R.anim.slide_out_left)
                        // The new view goes in at index 1 after the shown view at 0; showNext
                        // slides to it, and removing index 0 leaves the new view as the only child
                        // for the next event.
                        questionFlipper.addView(createQuestionView(), 1)
                        questionFlipper.showNext()
                        questionFlipper.removeViewAt(0)
                        // Resets the answers view so the new question starts from a reset answers
                        // view.
                        answersView.reset()
                        // Moves accessibility focus only on forward steps; the Previous branch
                        // does not do this.
                        accessibilityFocusView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                }
                QuestionnaireSurveyState.Event.Previous -> {
                    with(requireBinding()) {
                        questionFlipper.setInAnimation(questionFlipper.context, android.R.anim.slide_in_left)
                        questionFlipper.setOutAnimation(questionFlipper.context, android.R.anim.slide_out_right)
                        // Mirrors Next: the new view goes in at index 0, showPrevious slides back
                        // to it, and the old view, now at index 1, is removed.
                        questionFlipper.addView(createQuestionView(), 0)
                        questionFlipper.showPrevious()
                        questionFlipper.removeViewAt(1)
                        answersView.reset()
                    }
                }
                QuestionnaireSurveyState.Event.Close -> {
                    showCloseConfirmationDialog()
                }
            }
        }
        // Back presses open the confirmation dialog instead of leaving the screen.
        handleBackButton { showCloseConfirmationDialog() }
        val surveyViewModel = viewModel
        // The key matches the tag used in showCloseConfirmationDialog. A "dialogAction" of -3
        // tracks the exit CTA as complete, -1 starts MainActivity, and any other value does
        // nothing.
        childFragmentManager.setFragmentResultListener(CLOSE_CONFIRMATION_DIALOG_KEY, this) { _, bundle ->
            when (bundle.getInt("dialogAction")) {
                -3 -> surveyViewModel.trackActivityCta(
                    ctaLabel = CtaLabel.ExitQuestionnaireDialog,
                    screen = Screen.QuestionnaireOnboardingExitDialog,
                    activityStatus = ActivityStatus.Complete
                )
                -1 -> startActivity(MainActivity.createIntent(requireContext()))
            }
        }
    }

    private fun requireBinding(): QuestionnaireSurveyBinding {
        return viewBinding
    }

    private fun showCloseConfirmationDialog() {
        val title = getString(R.string.are_you_sure)
        val text = getString(R.string.answering_these_questions)
        val btnText = getString(R.string.skip_for_now)
        val dialog = CtaDialogFragment.newInstance(title, text, btnText, 0, false)
        // The dialog is shown on childFragmentManager, the same manager the result listener in
        // onViewLoad is registered on.
        dialog.show(childFragmentManager, CLOSE_CONFIRMATION_DIALOG_KEY)
    }

    companion object {
        private const val CLOSE_CONFIRMATION_DIALOG_KEY = "questionnaireSurveyCloseConfirmationDialog"
    }
}

/*
 * Shows a goal-setting survey one question at a time and animates between question titles in a
 * flipper whenever the view model posts a navigation value. The view model writes the new question
 * into survey state before it posts navigation. Each transition then builds a fresh title view
 * from that state, so the flipper holds a single child between moves. A Complete navigation or the
 * back button opens a confirmation dialog, and the dialog's result either restarts the main screen
 * or records a CTA event.
 */
package com.dravivan.android.goal

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogFragment
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.widget.HeadspaceTextView
import com.dravivan.android.main.MainActivity
import com.dravivan.android.core.common.base.BaseFragment
import unnamed.FragmentGoalSurveyBinding
import unnamed.SurveyState.Navigation
import unnamed.setAccessibilityHidden

class GoalSurveyFragment : BaseFragment<GoalSurveyViewModel, FragmentGoalSurveyBinding>() {

    override val viewModelClass: Class<GoalSurveyViewModel>
        get() = GoalSurveyViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.fragment_goal_survey

    /**
     * Seeds the flipper with the first question's title, which the view model set in its init
     * block, before any navigation arrives.
     */
    override fun onViewLoad(savedInstanceState: Bundle?) {
        val questionFirst = createQuestionView()
        viewBinding.questionFlipper.addView(questionFirst)

        viewModel.surveyState.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                // Adds the new title at index 1, flips forward to it, then removes index 0, so
                // only the new question remains as the single child.
                Navigation.Next -> {
                    viewBinding.questionFlipper.apply {
                        setInAnimation(context, R.anim.slide_in_right)
                        setOutAnimation(context, R.anim.slide_out_left)

                        val questionNext = createQuestionView()
                        addView(questionNext, 1)

                        showNext()
                        removeViewAt(0)

                        // Clears the answers shown for the previous question and moves
                        // accessibility focus to the navigation view, so screen readers start from
                        // there.
                        viewBinding.answersView.reset()
                        viewBinding.navigationView.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                    }
                }
                // Mirrors the forward case: the new title goes in at index 0, the flipper flips
                // back to it and the old view at index 1 is removed, but accessibility focus is
                // not moved.
                Navigation.Previous -> {
                    viewBinding.questionFlipper.apply {
                        setInAnimation(context, android.R.anim.slide_in_left)
                        setOutAnimation(context, android.R.anim.slide_out_right)

                        val questionNext = createQuestionView()
                        addView(questionNext, 0)

                        showPrevious()
                        removeViewAt(1)

                        viewBinding.answersView.reset()
                    }
                }
                Navigation.Complete -> {
                    showCloseConfirmationDialog()
                }
            }
        }

        handleBackButton { showCloseConfirmationDialog() }

        with(viewModel) {
            // Registered under the same string that showCloseConfirmationDialog uses as the
            // dialog's tag; button values other than the two handled below are ignored.
            childFragmentManager.setFragmentResultListener(
                "questionnaireSurveyCloseConfirmationDialog", this@GoalSurveyFragment
            ) { _, result ->
                when (result.getInt("dialogAction")) {
                    // Restart the main screen as a fresh task
                    DialogInterface.BUTTON_POSITIVE -> startActivity(
                        Intent(requireContext(), MainActivity::class.java).apply {
                            // CLEAR_TASK takes effect only together with NEW_TASK, so the whole
                            // current task, this survey included, is replaced by a new
                            // MainActivity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    // Resolves to the view model's trackActivityCta through with(viewModel); this
                    // branch only records the exit-dialog CTA and does not navigate.
                    DialogInterface.BUTTON_NEUTRAL -> trackActivityCta(
                        cta = CtaLabel.GoalSettingSurveyDialog, ctaScreen = Screen.GoalSettingsSurveyExitDialog,
                        activityStatus = ActivityStatus.Complete
                    )
                }
            }
        }
    }

    /**
     * Shows a new dialog instance on each call, tagged with the key that the result listener in
     * onViewLoad listens on.
     */
    private fun showCloseConfirmationDialog() {
        CtaDialogFragment.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.answering_these_questions),
            getString(R.string.skip_for_now),
            0,
            false
        ).show(childFragmentManager, "questionnaireSurveyCloseConfirmationDialog")
    }

    /**
     * Builds an unattached, centred title view from whatever question survey state holds at call
     * time; if there is no question, its text is null.
     */
    private fun createQuestionView(): HeadspaceTextView = HeadspaceTextView(requireContext()).apply {
        text = viewModel.surveyState.question.value?.imageTitle
        setTextAppearance(requireContext(), R.style.Title_M_Text_Style)
        setAccessibilityHidden(false)
        setTextColor(ContextCompat.getColor(context, R.color.grey_800))
        gravity = Gravity.CENTER
    }
}

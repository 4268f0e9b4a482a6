/*
 * Runs the survey's free-text note step: it focuses the note field, sends Submit and Skip taps to
 * its own view model, and updates the remaining-character count as the user types. The view
 * model's events are handled by saving the note, or null on Skip, through the parent
 * SurveyViewModel that findParentViewModel locates, then setting a progress flag. When the parent
 * emits ShowInfo, both progress flags are cleared and an alert is shown under the tag
 * "surveyUploadErrorDialog", and its positive result dismisses that alert. A question-view event
 * is tracked each time the view loads.
 */
package com.dravivan.android.memberoutcomes.note

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.showKeyboard
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.widget.HeadspaceEditText
import com.dravivan.android.survey.alert.SurveyAlertData
import com.dravivan.android.survey.alert.SurveyAlertDialogFragment
import com.dravivan.android.survey.ui.SurveyState
import com.dravivan.android.survey.ui.SurveyViewModel
import com.dravivan.android.databinding.FragmentSurveyNoteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyNoteFragment : Hilt_SurveyNoteFragment<SurveyNoteViewModel, FragmentSurveyNoteBinding>() {

    override val layoutResId: Int = R.layout.fragment_survey_note
    override val viewModelClass: Class<SurveyNoteViewModel> = SurveyNoteViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val noteEditText: HeadspaceEditText = getViewById(R.id.noteEditText)
        // Focus comes first so the keyboard that opens next types into the note field.
        noteEditText.requestFocus()
        noteEditText.showKeyboard()
        // The taps only notify the view model, and the events it emits are acted on in the
        // observer below.
        getViewById<View>(R.id.submitButton).setOnClickListener { viewModel.onSubmitClick() }
        getViewById<View>(R.id.skipButton).setOnClickListener { viewModel.onSkipClick() }
        noteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(charSequence: Editable?) {
                // A null Editable is skipped, and whitespace-only text such as "   " leaves Next
                // disabled.
                charSequence?.toString()?.let { text ->
                    viewModel.state.isNextEnabled.postValue(!text.isBlank())
                    // Notes are limited to 250 characters
                    val remainingCharacters =
                        (250 - text.length)
                    // For example, 240 characters posts 10, while 250 or 260 characters posts 0,
                    // because a zero or negative remainder is clamped to 0.
                    if (remainingCharacters <= 0) {
                        viewModel.state.remainingCharacters.postValue(0)
                        text.substring(0, 250).toString()
                    } else {
                        viewModel.state.remainingCharacters.postValue(remainingCharacters)
                    }
                }
            }
        })

        // Every event hides the keyboard first. Submit saves the typed note and sets isSubmitting;
        // Skip saves with no note and sets isLoading.
        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            hideKeyboard()
            // The text is read from the field when the event arrives, so it is what the user sees
            // when the event is handled.
            if (event is SurveyNoteState.Event.Submit) {
                val editText = getViewById<EditText>(R.id.noteEditText).text.toString()
                findParentViewModel<SurveyViewModel>(this).saveAnswers(editText)
                viewModel.state.isSubmitting.value = true
            } else {
                // An event that is neither Submit nor Skip only hides the keyboard.
                if (event is SurveyNoteState.Event.Skip) {
                    findParentViewModel<SurveyViewModel>(this).saveAnswers(null)
                    viewModel.state.isLoading.value = true
                }
            }
        }

        // The observer watches the parent's events rather than this fragment's, because the parent
        // SurveyViewModel is what saveAnswers was called on.
        findParentViewModel<SurveyViewModel>(this).state.events.observe(
            viewLifecycleOwner
        ) { event ->
            if (event is SurveyState.SurveyEvent.ShowInfo) {
                // Both flags are reset so the Submit or Skip progress state ends before the alert
                // appears.
                viewModel.state.isSubmitting.value = false
                viewModel.state.isLoading.value = false
                val data = SurveyAlertData(
                    title = getString(CommonR.string.survey_error_weird_title),
                    message = getString(CommonR.string.survey_could_you_try_again),
                    buttonText = getString(CommonR.string.ok),
                    secondButtonVisible = false,
                    assessmentMetric = event.assessmentMetric,
                    ""
                )
                // The same tag is used to show the alert, to register the result listener and to
                // find the alert again, so all three uses must match.
                SurveyAlertDialogFragment.Factory.newInstance(data).show(
                    childFragmentManager,
                    "surveyUploadErrorDialog"
                )
            }
        }

        // Only BUTTON_POSITIVE is handled, so any other dialogAction leaves the alert as it is.
        childFragmentManager.setFragmentResultListener(
            "surveyUploadErrorDialog",
            this
        ) { _, result ->
            when (result.getInt("dialogAction")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val dialog = childFragmentManager.findFragmentByTag(
                        "surveyUploadErrorDialog"
                    )
                    if (dialog is DialogFragment) {
                        dialog.dismiss()
                    }
                }
            }
        }

        // The tracked answer is the fixed "None", because the event is sent on view load, before
        // anything is typed.
        viewModel.trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionView,
            contractObject = ActivitySurveyQuestion(
                surveyName = viewModel.state.assessment.metricName,
                surveyQuestion = viewModel.getString(CommonR.string.survey_note_message),
                surveyQuestionType = "text",
                surveyAnswer = "None",
                surveyQuestionShorthand = "reflection_q"
            )
        )
    }

    // Walks up the parent fragments for a view model of type T, falling back to the hosting activity.
    private inline fun <reified T : BaseViewModel> findParentViewModel(fragment: Fragment): T {
        // With a parent fragment, the loop walks each ancestor in turn, and without one the lookup
        // goes straight to the activity.
        if (fragment.parentFragment != null) {
            var parent = fragment.parentFragment

            while (parent != null) {
                // Only a NavHostFragment with no parent of its own resolves T from the activity's
                // ViewModelProvider, while a nested NavHostFragment is passed over.
                if (parent is NavHostFragment) {
                    if (parent.getParentFragment() == null) {
                        val activityViewModelProvider =
                            ViewModelProvider(parent.requireActivity())
                        return activityViewModelProvider.get(T::class.java)
                    }
                } else {
                    // Any other ancestor is cast to BaseFragment, and the reified T lets its
                    // viewModel be type-checked at runtime.
                    if ((parent as BaseFragment<*, *>).viewModel is T) {
                        return parent.viewModel as T
                    }
                }
                parent = parent.parentFragment
            }
        } else {
            // A fragment with no parent uses the activity's viewModels delegate to get T.
            if (fragment.activity != null) {
                return fragment.activity?.let { activity ->
                    activity.viewModels<T>().value
                }
                    ?: throw Exception("Invalid Activity")
            } else {
                throw RuntimeException("This fragment does not have any parent!")
            }
        }
        // This throw is reached when every ancestor has been checked, none holds a T, and no
        // top-level NavHostFragment was met.
        throw RuntimeException("Cannot find Parent View Model")
    }
}

/*
 * Shows survey onboarding as a dialog that fills its window. It has a pager of the view model's
 * pages, a start button that calls onStartClick, and a link that opens the view model's faqPage in
 * WebviewActivity. Both the start path and the cancel path go through the state's cancelEvent. The
 * observer treats Start as a positive click followed by dismissal. It treats Finish, which
 * onCancel posts, as a cancel reported to DialogActionsHandler.
 */
package com.dravivan.android.survey.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.databinding.FragmentSurveyOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyOnboardingDialogFragment : Hilt_SurveyOnboardingDialogFragment<SurveyOnboardingViewModel, FragmentSurveyOnboardingBinding>() {

    override val viewModelClass: Class<SurveyOnboardingViewModel> = SurveyOnboardingViewModel::class.java
    val dialogActionsHandler = DialogActionsHandler(this)

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_survey_onboarding

    // A cancel is routed through the event so the observer below reports it to the handler.
    override fun onCancel(dialog: DialogInterface) {
        viewModel.state.cancelEvent.value = SurveyOnboardingState.ViewCommand.Finish
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The adapter is built from pages.data as it is when the view loads, and later changes to
        // pages are not observed here.
        viewBinding.viewPager.adapter = OnboardingPagesAdapter(requireContext(), viewModel.state.pages.data)
        viewBinding.startButton.setOnClickListener { viewModel.onStartClick() }
        viewBinding.linkTextView.setOnClickListener {
            // The web page opens in a separate activity started from this fragment, and the dialog
            // stays open behind it.
            startActivity(WebviewActivity.intent(requireContext(), viewModel.faqPage))
        }
        viewModel.state.apply {
            cancelEvent.observe(viewLifecycleOwner, Observer {
                // Start reports the positive callback before dismiss, the reverse of the error
                // dialog's Retry order. Finish only calls the handler's onCancel and does not call
                // dismiss itself.
                when (it) {
                    is SurveyOnboardingState.ViewCommand.Start -> {
                        dialogActionsHandler.onPositiveButtonClick()
                        dismiss()
                    }
                    is SurveyOnboardingState.ViewCommand.Finish -> dialogActionsHandler.onCancel()
                }
            })
        }
    }
}

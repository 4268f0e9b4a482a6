/*
 * Shows survey onboarding pages in a full-screen dialog. The onboarding argument seeds the
 * injected module, the view model's page source fills a pager, and a Finished event reports a
 * positive action and closes the dialog.
 */
package com.dravivan.android.survey.onboarding

import android.os.Bundle
import android.view.ViewGroup
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.core.common.base.BaseDialogFragment
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse
import unnamed.SurveyOnboardingBinding
import unnamed.SurveyOnboardingEvents
import unnamed.SurveyOnboardingModule
import unnamed.SurveyOnboardingPagerAdapter

class SurveyOnboardingFragment :
    BaseDialogFragment<SurveyOnboardingViewModel, SurveyOnboardingBinding>() {

    override val layoutResId = R.layout.fragment_survey_onboarding

    override val viewModelClass = SurveyOnboardingViewModel::class.java

    /**
     * Read on first use. It is null when the argument is missing, and then the !! in
     * createComponent throws.
     */
    private val onboarding by lazy {
        arguments?.getParcelable<SurveyOnboardingResponse>("ARGS_ONBOARDING")
    }

    private val dialogActionsHandler = DialogActionsHandler(this)

    override fun createComponent() {
        App.getApp()
            .component
            .createSurveyOnboardingComponent(SurveyOnboardingModule(onboarding!!))
            .inject(this)
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, once the dialog has a window. The safe calls skip the sizing when there
        // is no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.pager.adapter = SurveyOnboardingPagerAdapter(
            requireContext(),
            viewModel.onboardingState.pageSource.data
        )

        viewModel.onboardingState.events.observe(viewLifecycleOwner, {
            // Other event types are ignored. The positive action is reported before the dialog is
            // dismissed.
            if (it is SurveyOnboardingEvents.Event.Finished) {
                dialogActionsHandler.onPositiveButtonClick()
                dismiss()
            }
        })
    }
}

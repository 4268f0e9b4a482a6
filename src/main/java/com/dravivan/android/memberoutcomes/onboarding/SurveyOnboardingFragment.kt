/*
 * Full-screen dialog that pages through survey onboarding content and tells a listener when it is
 * done. The onboarding response is read lazily from the ARGS_ONBOARDING argument and handed to the
 * injection module in createComponent. onViewLoad then reads the data back from the view model
 * state, gives it to a pager adapter and observes view commands, calling onFinished before
 * dismissing on Finish.
 */
package com.dravivan.android.memberoutcomes.onboarding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.core.common.base.BaseDialogFragment
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse

import unnamed.FragmentSurveyOnboardingBinding
import unnamed.SurveyOnboardingModule
import unnamed.SurveyOnboardingPagerAdapter
import unnamed.SurveyOnboardingState
import unnamed.SurveyOnboardingViewModel

class SurveyOnboardingFragment : BaseDialogFragment<SurveyOnboardingViewModel, FragmentSurveyOnboardingBinding>() {

    override val layoutResId = R.layout.fragment_survey_onboarding
    override val viewModelClass = SurveyOnboardingViewModel::class.java

    var listener: Listener? = null

    /**
     * Lazy, so the arguments are read only on first use; the !! in createComponent throws if the
     * argument was never set.
     */
    private val onboarding by lazy {
        arguments?.getParcelable<SurveyOnboardingResponse>("ARGS_ONBOARDING")
    }

    override fun createComponent() {
        App.app.component
            .createSurveyOnboardingComponent(SurveyOnboardingModule(onboarding!!))
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val context = requireContext()
        // Takes the data from the view model state rather than from the local argument, so the
        // pager shows what the state holds.
        val onboarding = this.viewModel.state.onboarding.data
        val adapter = SurveyOnboardingPagerAdapter(context, onboarding)
        viewBinding.viewPager.adapter = adapter
        // LinkMovementMethod makes links in this text clickable; the safe call skips this when the
        // binding has no such view.
        viewBinding.linkTextView?.movementMethod = LinkMovementMethod.getInstance()

        viewModel.state.viewCommand.observe(viewLifecycleOwner) {
            if (it is SurveyOnboardingState.ViewCommand.Finish) {
                listener?.onFinished()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    interface Listener {
        fun onFinished()
    }
}

package com.dravivan.android.memberoutcomes.progress.resultdialog

import android.os.Bundle
import androidx.core.view.isVisible
import com.dravivan.android.R
import com.dravivan.android.common.utils.WebPageProvider
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.databinding.FragmentSurveyProgressDetailsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The details of one check-in result on the progress graph: the result's title, score and
 * description, the member's note and, for the segments that ask for it, the alert text; the link
 * opens the check-in FAQ in the member's language.
 */
@AndroidEntryPoint
class SurveyResultDetailsDialogFragment :
    Hilt_SurveyResultDetailsDialogFragment<SurveyResultDetailsViewModel, FragmentSurveyProgressDetailsDialogBinding>() {

    override val layoutResId: Int = R.layout.fragment_survey_progress_details_dialog
    override val viewModelClass: Class<SurveyResultDetailsViewModel> = SurveyResultDetailsViewModel::class.java

    @Inject
    lateinit var webPageProvider: WebPageProvider

    override fun onViewLoad(savedInstanceState: Bundle?) {
        with(viewBinding) {
            titleTextView.text = viewModel.title
            scoreTextView.text = viewModel.score
            descriptionTextView.text = viewModel.description
            noteTextView.text = viewModel.note
            noteTextView.isVisible = viewModel.note != null
            alertTextView.text = viewModel.alertText
            alertTextView.isVisible = viewModel.alertText != null
            closeButton.setOnClickListener { viewModel.onCloseClick() }
            faqTextView.setOnClickListener {
                startActivity(WebviewActivity.intent(requireContext(), webPageProvider.myProgressOnboardingFaq()))
            }
        }
        viewModel.state.viewCommand.observe(viewLifecycleOwner) { command ->
            when (command) {
                SurveyResultDetailsState.ViewCommand.Close -> dismiss()
            }
        }
    }
}

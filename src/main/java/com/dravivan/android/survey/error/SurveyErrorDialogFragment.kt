package com.dravivan.android.survey.error

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import unnamed.ErrorBaseDialogFragment
import unnamed.SurveyErrorBinding

class SurveyErrorDialogFragment : ErrorBaseDialogFragment<SurveyErrorViewModel, SurveyErrorBinding>() {

    override val viewModelClass: Class<SurveyErrorViewModel> = SurveyErrorViewModel::class.java
    val dialogActionsHandler = DialogActionsHandler(this)

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_survey_error_dialog

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen once it exists after super.onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.apply {
            actionEvent.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is AccountDetails.ViewCommand.MediumSegment -> {
                        // Dismisses before reporting the positive action.
                        dismiss()
                        // Finish reports the negative action without dismissing here.
                        dialogActionsHandler.onPositiveButtonClick()
                    }
                    is AccountDetails.ViewCommand.Finish -> dialogActionsHandler.onNegativeButtonClick()
                }
            })
        }
    }
}

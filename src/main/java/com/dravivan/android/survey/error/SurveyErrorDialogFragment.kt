/*
 * Presents a survey error as a dialog that fills its window and turns the view model's actionEvent
 * commands into DialogActionsHandler callbacks. Retry closes the dialog and then reports a
 * positive click. Close only reports a negative click and does not call dismiss itself.
 */
package com.dravivan.android.survey.error

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import com.dravivan.android.databinding.FragmentSurveyErrorDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyErrorDialogFragment : Hilt_SurveyErrorDialogFragment<SurveyErrorViewModel, FragmentSurveyErrorDialogBinding>() {

    override val viewModelClass: Class<SurveyErrorViewModel> = SurveyErrorViewModel::class.java
    val dialogActionsHandler = DialogActionsHandler(this)

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_survey_error_dialog

    override fun onStart() {
        super.onStart()
        // No inset background is set here, unlike the alert dialog, so the layout takes the whole
        // window with the theme's background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.apply {
            actionEvent.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is SurveyErrorState.ViewCommand.Retry -> {
                        // dismiss runs before the positive callback, so the handler is reached
                        // after this dialog has been asked to close.
                        dismiss()
                        dialogActionsHandler.onPositiveButtonClick()
                    }
                    is SurveyErrorState.ViewCommand.Close -> dialogActionsHandler.onNegativeButtonClick()
                }
            })
        }
    }
}

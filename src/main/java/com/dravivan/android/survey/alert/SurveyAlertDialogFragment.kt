/*
 * Shows a survey alert as a dialog that fills its window, with behaviour driven by the view
 * model's actionEvent. onStart stretches the window to match its parent and gives it a transparent
 * background inset by the spacing_medium dimension, which leaves a clear margin around the
 * content. onViewLoad maps Dismiss to closing the dialog and Confirm to the DialogActionsHandler's
 * positive-button callback. newInstance puts a SurveyAlertData into the arguments Bundle under a
 * private key.
 */
package com.dravivan.android.survey.alert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import com.dravivan.android.databinding.FragmentSurveyAlertDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyAlertDialogFragment : Hilt_SurveyAlertDialogFragment<SurveyAlertViewModel, FragmentSurveyAlertDialogBinding>() {

    override val viewModelClass: Class<SurveyAlertViewModel> = SurveyAlertViewModel::class.java
    val dialogActionsHandler = DialogActionsHandler(this)

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_survey_alert_dialog

    override fun onStart() {
        super.onStart()
        // dialog and its window can be null, and in that case the layout and background steps are
        // skipped.
        dialog?.window?.let { window ->
            val dialogBackgroundDrawable = InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                resources.getDimension(com.dravivan.android.core.common.R.dimen.spacing_medium).toInt()
            )
            // With MATCH_PARENT on both axes, the inset drawable keeps a spacing_medium gap of
            // transparent space on every side.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(dialogBackgroundDrawable)
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.apply {
            actionEvent.observe(viewLifecycleOwner, Observer {
                // Confirm only notifies the handler and does not close the dialog. Only Dismiss
                // calls dismiss from here.
                when (it) {
                    is SurveyAlertState.ViewCommand.Dismiss -> dismiss()
                    is SurveyAlertState.ViewCommand.Confirm -> dialogActionsHandler.onPositiveButtonClick()
                }
            })
        }
    }

    companion object Factory {
        private const val ARGS_STATE_DATA = "ARGS_STATE_DATA"
        fun newInstance(data: SurveyAlertData): SurveyAlertDialogFragment {
            return SurveyAlertDialogFragment().apply {
                // bundleOf can store the data only because SurveyAlertData is Parcelable.
                arguments = bundleOf(
                    ARGS_STATE_DATA to data
                )
            }
        }
    }
}

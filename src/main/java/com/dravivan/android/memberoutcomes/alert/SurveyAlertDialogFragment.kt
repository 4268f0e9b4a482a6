/*
 * Shows a survey alert dialog whose content comes from a SurveyAlertData passed as a fragment
 * argument. newInstance stores that data under ARGS_STATE_DATA. createComponent reads it back to
 * build the injection module, and onViewLoad then observes the view model's commands so that
 * handleState can dismiss the dialog or call the listener.
 */
package com.dravivan.android.memberoutcomes.alert

import android.os.Bundle
import android.view.ViewGroup

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.core.common.base.BaseDialogFragment

import unnamed.FragmentSurveyAlertDialogBinding
import unnamed.SurveyAlertDialogModule
import unnamed.SurveyAlertDialogViewModel
import unnamed.SurveyAlertState
import unnamed.qe
import unnamed.t

/**
 * Dialog that shows a survey alert built from [SurveyAlertData].
 */
class SurveyAlertDialogFragment : BaseDialogFragment<SurveyAlertDialogViewModel, FragmentSurveyAlertDialogBinding>() {

    override val layoutResId: Int = R.layout.fragment_survey_alert_dialog
    /**
     * The caller sets this, and while it is null a Proceed command does nothing.
     */
    var listener: DismissListener? = null
    override val viewModelClass: Class<SurveyAlertDialogViewModel> = SurveyAlertDialogViewModel::class.java

    override fun createComponent() {
        val component = App.getApp().component
        // The cast throws when the fragment was not made through newInstance, since the arguments
        // or the entry are then null.
        val dataState = arguments?.getParcelable<SurveyAlertData>(ARGS_STATE_DATA) as SurveyAlertData
        component
                .createSurveyAlertDialogComponent(SurveyAlertDialogModule(dataState))
                .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The window takes the full screen width while its height follows the content.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.command.observe(viewLifecycleOwner, qe<SurveyAlertState.Command> { handleState(this, it) })
    }

    companion object {
        private const val ARGS_STATE_DATA = "ARGS_STATE_DATA"

        /**
         * Proceed only calls the listener and leaves the dialog open.
         */
        fun handleState(fragment: SurveyAlertDialogFragment, state: SurveyAlertState.Command) {
            when (state) {
                is SurveyAlertState.Command.Dismiss -> {
                    fragment.dismiss()
                }
                is SurveyAlertState.Command.Proceed -> fragment.listener?.onAction()
            }
        }
        fun newInstance(data: SurveyAlertData) = SurveyAlertDialogFragment()
                .apply { arguments = t.h(ARGS_STATE_DATA to data) }
    }

    interface DismissListener {
        fun onAction()
    }
}

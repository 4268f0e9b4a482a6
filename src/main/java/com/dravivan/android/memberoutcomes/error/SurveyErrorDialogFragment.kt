/*
 * Full-screen dialog that shows a survey error and relays its view model's commands to a host
 * listener. createComponent reads the SurveyErrorData argument and injects dependencies built from
 * it. onViewLoad then observes view commands: Close dismisses and then calls onClose, while Action
 * calls onAction and leaves the dialog open.
 */
package com.dravivan.android.memberoutcomes.error

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.core.common.base.BaseDialogFragment

import unnamed.FragmentSurveyErrorDialogBinding
import unnamed.SurveyErrorDialogModule
import unnamed.SurveyErrorDialogState
import unnamed.SurveyErrorDialogViewModel

class SurveyErrorDialogFragment : BaseDialogFragment<SurveyErrorDialogViewModel, FragmentSurveyErrorDialogBinding>() {

    override val layoutResId = R.layout.fragment_survey_error_dialog
    override val viewModelClass = SurveyErrorDialogViewModel::class.java

    /**
     * Optional; when it is null, Close still dismisses the dialog but nothing is notified.
     */
    var listener: Listener? = null

    override fun createComponent() {
        // The cast throws if the ARGS_STATE_DATA argument is missing, so the dialog must always be
        // created with it.
        val state = arguments?.getParcelable<SurveyErrorData>("ARGS_STATE_DATA") as SurveyErrorData
        App.app.component
            .createSurveyErrorDialogComponent(SurveyErrorDialogModule(state)).inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) = with(viewModel) {

        state.viewCommand.observe(viewLifecycleOwner) {
            if (it is SurveyErrorDialogState.ViewCommand.Close) {
                dismiss()
                listener?.onClose()
            } else if (it is SurveyErrorDialogState.ViewCommand.Action) {
                listener?.onAction()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so that the dialog's window fills the screen in both
        // dimensions.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT);
    }


    interface Listener {
        fun onAction()
        fun onClose()
    }
}

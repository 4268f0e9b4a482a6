/*
 * Shows a simple confirm dialog whose texts, cancel and destructive flags and optional payload are
 * passed as fragment arguments built by newInstance. On view load the fragment observes the view
 * model's command stream. A positive or negative command is forwarded to DialogActionsHandler, and
 * the dialog then dismisses itself. A cancel goes through onCancel instead. onCreateDialog removes
 * the title bar, and onStart makes the window full width with a transparent inset background.
 */
package com.dravivan.android.common.dialog.simpledialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.common.dialog.DialogActionsHandler
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState.ViewCommand
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentSimpleDialogBinding

@AndroidEntryPoint
class SimpleDialogFragment : Hilt_SimpleDialogFragment<SimpleDialogViewModel, FragmentSimpleDialogBinding>() {
    override val viewModelClass: Class<SimpleDialogViewModel> get() = SimpleDialogViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_simple_dialog
    
    /**
     * Created along with this fragment; every outcome (positive, negative, cancel) is reported
     * through this one handler.
     */
    private val actionsHandler = DialogActionsHandler(this)   

    private fun handleCommandStream(command: ViewCommand) {
        when(command) {
            ViewCommand.PositiveButtonClicked -> {
                actionsHandler.onPositiveButtonClick {
                    // The positive result carries the payload stored under ARGS_RETURNED_DATA,
                    // read back as a Parcelable; it is null when newInstance got no returnedData.
                    ARGS_RETURNED_DATA to arguments?.getParcelable<Parcelable>(ARGS_RETURNED_DATA)
                }
            }
            ViewCommand.NegativeButtonClicked -> {
                actionsHandler.onNegativeButtonClick()
            }
        }
        // Runs after either button, so a click both reports and closes; dismiss does not trigger
        // onCancel, so each outcome is reported once.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionsHandler.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog gets its content, which is why it happens here
        // rather than in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if(dialog != null) {
            dialog.window?.let { window ->
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), resources.getDimension(R.dimen.spacing_medium).toInt())
                    .also {
                        window.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        window.setBackgroundDrawable(it)
                    }
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.viewCommandStream.observe(viewLifecycleOwner, Observer { command ->
            handleCommandStream(command)
        })
        // Taken from the state, so back presses and outside taps cancel the dialog, and so reach
        // onCancel, only when the caller allowed it.
        isCancelable = viewModel.state.isCancellable
    }

    companion object {
        fun newInstance(
            title: String,
            message: String,
            primaryButtonText: String,
            secondaryButtonText: String = "",
            isCancelable: Boolean = true,
            isDestructive: Boolean = false,
            returnedData: Any? = null
        ): SimpleDialogFragment {
            return SimpleDialogFragment().apply {
                // Keys must match those SimpleDialogState reads. bundleOf accepts only types a
                // Bundle can hold, so returnedData must be one of them. The empty default
                // secondaryButtonText hides the negative button.
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_POSITIVE_BUTTON_TEXT to primaryButtonText,
                    ARGS_NEGATIVE_BUTTON_TEXT to secondaryButtonText,
                    ARGS_IS_CANCELABLE to isCancelable,
                    ARGS_IS_DESTRUCTIVE to isDestructive,
                    ARGS_RETURNED_DATA to returnedData
                )
            }
        }
    }
}

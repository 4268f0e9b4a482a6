/*
 * Shows a simple dialog whose texts and flags come from the arguments that newInstance builds,
 * read back by SimpleDialogState under the same keys. Button clicks arrive from the view model as
 * commands on viewCommandStream. The fragment forwards each one to DialogActionsHandler and then
 * dismisses itself. Cancelling instead goes to the handler's onCancel. On each start, the window
 * is stretched to full width with a transparent, inset background.
 */
package com.dravivan.android.core.common.dialog.simpledialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.HiltBaseDialogFragment
import com.dravivan.android.core.common.databinding.FragmentSimpleDialogBinding
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleDialogFragment : HiltBaseDialogFragment<SimpleDialogViewModel, FragmentSimpleDialogBinding>() {

    @LayoutRes
    override val layoutResId = R.layout.fragment_simple_dialog
    override val viewModelClass = SimpleDialogViewModel::class.java
    private val actionsHandler = DialogActionsHandler(this)

    private fun handleCommandStream(command: SimpleDialogState.ViewCommand) {
        when (command) {
            is SimpleDialogState.ViewCommand.PositiveButtonClicked -> actionsHandler.onPositiveButtonClick {
                // The positive action passes on the returnedData argument under
                // ARGS_RETURNED_DATA, which is null when none was given.
                Pair(ARGS_RETURNED_DATA, arguments?.getParcelable<Parcelable>(ARGS_RETURNED_DATA))
            }
            SimpleDialogState.ViewCommand.NegativeButtonClicked -> actionsHandler.onNegativeButtonClick()
        }
        // Dismissal follows either command, so the handler is told of the click before the dialog
        // closes.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionsHandler.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the default window title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // With no window, the layout and background are left unchanged.
            val window: Window = it.window ?: return
            val horizontalInset = resources.getDimension(R.dimen.spacing_medium).toInt()
            // This InsetDrawable constructor applies spacing_medium to all four sides, so the
            // transparent background leaves that margin around the full-width content.
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), horizontalInset)
            window.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(inset)
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.viewCommandStream.observe(viewLifecycleOwner, { command ->
            handleCommandStream(command)
        })
        // Cancelable is applied from ARGS_IS_CANCELABLE once the view loads, which decides whether
        // onCancel can be reached.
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
            // Every key is always written, so each require in SimpleDialogState finds a value;
            // defaults fill the optional ones.
            return SimpleDialogFragment().apply {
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

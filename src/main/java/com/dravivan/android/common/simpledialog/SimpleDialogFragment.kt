/*
 * Shows a dialog with a title, a message and one or two buttons, whose texts come from the
 * arguments Bundle that newInstance builds. onViewLoad copies those arguments into the injected
 * view model's state and observes its command stream. The view model's button methods post
 * commands, and handleCommandStream passes each one on to the optional action. onStart sizes the
 * window and installs the dismiss listener, so a caller must set action for any event to be
 * reported.
 */
package com.dravivan.android.common.simpledialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseDialogFragment
import com.dravivan.android.common.extensions.dpToPx

import unnamed.qf
import unnamed.ss0

class SimpleDialogFragment : BaseDialogFragment<SimpleDialogViewModel, ss0>() {

    override val viewModelClass: Class<SimpleDialogViewModel>
        get() = SimpleDialogViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.fragment_simple_dialog

    /**
     * Receives clicks and dismissal; while null, every event is dropped. It lives only on this
     * instance and is not kept in arguments.
     */
    var action: Action? = null;

    companion object {

        fun newInstance(
            title: String,
            message: String,
            primaryButtonText: String,
            secondaryButtonText: String = ""
        ) = SimpleDialogFragment().apply {
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putString(ARGS_MESSAGE, message)
            args.putString(ARGS_POSITIVE_BUTTON_TEXT, primaryButtonText)
            // An empty secondary text, the default, hides the negative button through
            // negativeButtonVisibility in onViewLoad.
            args.putString(ARGS_NEGATIVE_BUTTON_TEXT, secondaryButtonText)
            arguments = args
        }
    }

    override fun createComponent() {
        App.app.component.createSimpleDialogSubComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onDestroy() {
        // Drops the listener added in onStart, which holds references to this fragment and its
        // action.
        dialog?.setOnDismissListener(null)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)

        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // InsetDrawable applies this on all four sides, so the full-width window draws its content
        // 24dp in from each edge.
        val margin = 24f.dpToPx(requireContext())
        val insetDrawable: InsetDrawable = InsetDrawable(colorDrawable, margin)

        dialog?.window?.setBackgroundDrawable(insetDrawable)
        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme
        )

        // Set here so that action hears every dismissal, whether by a button, back or an outside
        // tap. It takes the place of the fragment's own listener, so it calls onDismiss, which
        // removes the fragment.
        dialog?.setOnDismissListener {
            onDismiss(it)
            action?.onDismissed()
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        viewModel.state.title.value = arguments?.getString(ARGS_TITLE)
        viewModel.state.message.value = arguments?.getString(ARGS_MESSAGE)
        viewModel.state.positiveButtonText.value = arguments?.getString(com.dravivan.android.common.simpledialog.ARGS_POSITIVE_BUTTON_TEXT)
        viewModel.state.negativeButtonText.value = arguments?.getString(com.dravivan.android.common.simpledialog.ARGS_NEGATIVE_BUTTON_TEXT)
        // For example, newInstance("T", "M", "OK") stores "" here, so this is false. It is null
        // only if the argument is missing.
        viewModel.state.negativeButtonVisibility.value = viewModel.state.negativeButtonText.value?.isNotEmpty()

        viewModel.state.viewCommandStream.observe(
            viewLifecycleOwner,
            qf { command ->
                handleCommandStream(command)
            }
        )
    }

    private fun handleCommandStream(command: SimpleDialogState.ViewCommand) {
        when (command) {
            is SimpleDialogState.ViewCommand.PositiveButtonClicked -> {
                action?.onPositiveButtonClicked()
            }

            is SimpleDialogState.ViewCommand.NegativeButtonClicked -> {
                action?.onNegativeButtonClicked()
            }
        }
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    interface Action {
        fun onPositiveButtonClicked() {}

        fun onNegativeButtonClicked() {}

        fun onDismissed() {}
    }
}

/*
 * Shows a call-to-action dialog whose title, message, button text, image and enable flag come from
 * its arguments bundle and are copied into the view model's state when the view loads. Clicks flow
 * from the view model as commands into handleCommandStream, which dismisses the dialog and reports
 * a positive result or a cancel through DialogActionsHandler under this fragment's tag. Two
 * seconds after load, the enable flag is switched on. newInstance writes the keys that onViewLoad
 * reads back, so both must use the same constants.
 */
package com.dravivan.android.core.common.dialog.ctadialog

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
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.databinding.FragmentCtaDialogBinding
import com.dravivan.android.core.common.dialog.DialogActionsHandler

@AndroidEntryPoint
class CtaDialogFragment :
    Hilt_CtaDialogFragment<CtaDialogViewModel, FragmentCtaDialogBinding>() {
    override val layoutResId: Int
        get() = R.layout.fragment_cta_dialog
    override val viewModelClass: Class<CtaDialogViewModel>
        get() = CtaDialogViewModel::class.java

    /**
     * The handler is built with this fragment, so results are posted under the tag the dialog was
     * shown with; showing it without a tag makes any click throw.
     */
    private val actionsHandler = DialogActionsHandler(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE,
        )
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog to match_parent width
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // Create an inset transparent background drawable
        val backgroundDrawable = InsetDrawable(
            ColorDrawable(Color.TRANSPARENT),
            resources.getDimensionPixelOffset(R.dimen.spacing_medium),
        )
        // The inset leaves a transparent margin of spacing_medium on every side of the content.
        dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            0,
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        val state = viewModel.state
        arguments?.let {
            state.title.value =
                it.getString(ARGS_TITLE)
            state.message.value =
                it.getString(ARGS_MESSAGE)
            state.ctaButtonText.value =
                it.getString(ARGS_CTA_BUTTON_TEXT)
            state.image.value =
                it.getInt(ARGS_IMAGE_ID)
            state.enable.value =
                it.getBoolean(ENABLE_IMAGE_TAG)
        }
        // A missing or zero image id hides the image, because getInt yields 0 for an absent key.
        if (state.image.value == 0) {
            state.showImage.value = false
        }
        viewModel.state.viewCommandStream.observe(viewLifecycleOwner) {
            handleCommandStream(it)
        }
        setColoredImageDelay()
    }

    private fun handleCommandStream(command: CtaDialogState.ViewCommand) {
        when (command) {
            is CtaDialogState.ViewCommand.CtaButtonClicked -> {
                dismiss()
                actionsHandler.onPositiveButtonClick {
                    // Reads back the returnedData passed to newInstance, as a Parcelable or null,
                    // and sends it under the same key in the result bundle.
                    ARGS_RETURNED_DATA to (arguments?.getParcelable<Parcelable>(ARGS_RETURNED_DATA))
                }
            }

            is CtaDialogState.ViewCommand.CloseClicked -> {
                dismiss()
                actionsHandler.onCancel()
            }
        }
    }

    private fun setColoredImageDelay() {
        // The safe call skips the delay when the binding has no image view, which leaves enable at
        // its argument value.
        viewBinding.imageView?.postDelayed({
            viewModel.state.enable.value = true
        }, COLORED_DELAY)
    }

    /**
     * Cancelling the dialog itself, rather than pressing the close button, also reports CANCEL to
     * the parent.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionsHandler.onCancel()
    }

    companion object {
        const val ARGS_TITLE = "ARG_TITLE"
        const val ARGS_MESSAGE = "ARGS_MESSAGE"
        const val ARGS_CTA_BUTTON_TEXT = "ARGS_CTA_BUTTON_TEXT"
        const val ARGS_IMAGE_ID = "IMAGE_ID"
        const val ENABLE_IMAGE_TAG = "ENABLE_TAG"
        const val ARGS_RETURNED_DATA = "RETURNED_DATA"
        /**
         * Milliseconds before the image is enabled.
         */
        const val COLORED_DELAY = 2000L
        /**
         * Creates a new instance of [CtaDialogFragment] with the specified parameters.
         *
         * @param title The title of the dialog.
         * @param message The message content of the dialog.
         * @param primaryButtonText The text for the primary button.
         * @param imageId The resource ID for an optional image; 0 hides the image.
         * @param enable Whether the image starts enabled.
         * @param returnedData Optional additional data to be returned.
         */
        fun newInstance(
            title: String,
            message: String,
            primaryButtonText: String,
            imageId: Int,
            enable: Boolean = false,
            returnedData: Any? = null,
        ) = CtaDialogFragment().apply {
            // Every value goes into a Bundle, so returnedData must be a type that bundleOf
            // accepts, or the call throws.
            arguments = bundleOf(
                ARGS_TITLE to title,
                ARGS_MESSAGE to message,
                ARGS_CTA_BUTTON_TEXT to primaryButtonText,
                ARGS_IMAGE_ID to imageId,
                ENABLE_IMAGE_TAG to enable,
                ARGS_RETURNED_DATA to returnedData,
            )
        }
    }
}

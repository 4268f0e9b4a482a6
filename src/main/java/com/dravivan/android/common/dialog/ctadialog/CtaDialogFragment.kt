/*
 * Shows a call-to-action dialog with a title, a message, button text and an optional image, all
 * read from the arguments that newInstance packs. On view load the arguments are copied into the
 * view model's state, and the fragment observes that state's command stream. Button and close
 * commands dismiss the dialog and report the outcome to the parent through DialogActionsHandler,
 * under the fragment's tag. A delayed post later sets the state's enable flag.
 */
package com.dravivan.android.common.dialog.ctadialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import com.dravivan.android.R
import com.dravivan.android.common.dialog.DialogActionsHandler
import com.dravivan.android.common.dialog.ctadialog.CtaDialogState.ViewCommand
import unnamed.FragmentCtaDialogBinding

class CtaDialogFragment : Hilt_CtaDialogFragment<CtaDialogViewModel, FragmentCtaDialogBinding>() {

    companion object {

        const val ARGS_TITLE = "ARG_TITLE"
        const val ARGS_MESSAGE = "ARGS_MESSAGE"
        const val ARGS_CTA_BUTTON_TEXT = "ARGS_CTA_BUTTON_TEXT"
        const val ARGS_IMAGE_ID = "IMAGE_ID"
        const val ARGS_RETURNED_DATA = "RETURNED_DATA"
        const val COLORED_DELAY: Long = 2000
        const val ENABLE_IMAGE_TAG = "ENABLE_TAG"

        /**
         * returnedData goes into the bundle as given but is read back on a CTA click as a
         * Parcelable, then returned in the result under ARGS_RETURNED_DATA.
         */
        fun newInstance(
            title: String,
            message: String,
            primaryButtonText: String,
            imageId: Int,
            enable: Boolean = false,
            returnedData: Any? = null
        ) =
            CtaDialogFragment().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_CTA_BUTTON_TEXT to primaryButtonText,
                    ARGS_IMAGE_ID to imageId,
                    ENABLE_IMAGE_TAG to enable,
                    ARGS_RETURNED_DATA to returnedData
                )
            }
    }

    override val layoutResId = R.layout.fragment_cta_dialog

    override val viewModelClass = CtaDialogViewModel::class.java

    private val actionsHandler = DialogActionsHandler(this)

    private fun handleCommandStream(command: ViewCommand) {
        when (command) {
            is ViewCommand.CtaButtonClicked -> {
                // The lambda runs inside onAction, so the returned data is read from the arguments
                // only when the result bundle is built.
                dismiss()
                actionsHandler.onPositiveButtonClick {
                    val returnedData = arguments?.getParcelable<Parcelable>(ARGS_RETURNED_DATA)
                    ARGS_RETURNED_DATA to returnedData
                }
            }
            is ViewCommand.CloseClicked -> {
                dismiss()
                // Close reports CANCEL, the same code that a back press or outside tap sends
                // through onCancel below.
                actionsHandler.onCancel()
            }
        }
    }

    /**
     * The callback is posted on the view's queue; when the binding has no coloredImage, enable
     * keeps the value the argument set.
     */
    private fun setColoredImageDelay() {
        // Enable the colored image after a delay
        viewBinding.coloredImage?.postDelayed({ viewModel.state.enable.value = true }, COLORED_DELAY)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionsHandler.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content, while the transparent inset
        // background of spacing_medium on every side keeps the dialog off the screen edges.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val insetValue = resources.getDimensionPixelOffset(R.dimen.spacing_medium)
        val insetDrawable = InsetDrawable(ColorDrawable(0), insetValue)
        dialog?.window?.setBackgroundDrawable(insetDrawable)
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        viewModel.state.apply {
            arguments?.let {
                title.value = it.getString(ARGS_TITLE)
                message.value = it.getString(ARGS_MESSAGE)
                ctaButtonText.value = it.getString(ARGS_CTA_BUTTON_TEXT)
                image.value = it.getInt(ARGS_IMAGE_ID)
                enable.value = it.getBoolean(ENABLE_IMAGE_TAG)
            }
            // getInt returns 0 when no image id was passed, and newInstance may pass 0 explicitly,
            // so 0 means the image is hidden.
            if (this.image.value == 0) this.showImage.value = false
        }

        viewModel.state.viewCommandStream.observe(viewLifecycleOwner) { command ->
            handleCommandStream(command)
        }

        setColoredImageDelay()
    }
}

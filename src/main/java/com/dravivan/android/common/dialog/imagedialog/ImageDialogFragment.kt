/*
 * Shows a dialog whose title, message and image come from the arguments bundle built by
 * newInstance, drawn by ImageDialogStateless inside the bound layout's content view. Close taps
 * and back presses go to the view model. The view model tracks them and posts CloseClicked on the
 * state's command stream. The fragment observes that stream, dismisses itself and tells the
 * DialogActionsHandler. A cancel instead reaches onCancel, which tracks a dismiss and tells the
 * handler directly.
 */
package com.dravivan.android.common.dialog.imagedialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.dravivan.android.R
import com.dravivan.android.common.compose.extensions.setContentWithStrategy
import com.dravivan.android.common.dialog.DialogActionsHandler
import com.dravivan.android.common.dialog.imagedialog.ui.ImageDialogStateless
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.databinding.FragmentImageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageDialogFragment :
    Hilt_ImageDialogFragment<ImageDialogViewModel, FragmentImageDialogBinding>() {

    companion object {
        const val ARGS_TITLE = "ARG_TITLE"
        const val ARGS_MESSAGE = "ARGS_MESSAGE"
        const val ARGS_IMAGE_ID = "IMAGE_ID"
        const val ARGS_NAME = "ARG_NAME"

        /**
         * Packs all four values into the arguments so they survive recreation; onViewLoad reads
         * them back under the same keys.
         */
        fun newInstance(
            title: String,
            message: String,
            @DrawableRes imageId: Int,
            dialogName: String,
        ) =
            ImageDialogFragment().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_IMAGE_ID to imageId,
                    ARGS_NAME to dialogName,
                )
            }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_image_dialog

    override val viewModelClass: Class<ImageDialogViewModel>
        get() = ImageDialogViewModel::class.java

    private val actionsHandler = DialogActionsHandler(this)

    /**
     * dismiss() does not call onCancel, so the handler is told only here on a close tap and is not
     * told twice.
     */
    private fun handleCommandStream(command: ImageDialogState.ViewCommand) {
        when (command) {
            is ImageDialogState.ViewCommand.CloseClicked -> {
                dismiss()
                actionsHandler.onCancel()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismissed()
        actionsHandler.onCancel()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Without arguments nothing is drawn and dialogName keeps its empty default. A missing
        // title or message shows as empty text, and a missing image id reads as 0.
        arguments?.let { args ->
            viewBinding.content.apply {
                setContentWithStrategy {
                    ImageDialogStateless(
                        title = args.getString(ARGS_TITLE).orEmpty(),
                        message = args.getString(ARGS_MESSAGE).orEmpty(),
                        imageId = args.getInt(ARGS_IMAGE_ID),
                        onCloseClick = { viewModel.onCloseClicked() }
                    )
                    viewModel.state.dialogName.value = args.getString(ARGS_NAME)
                }
            }
        }

        viewModel.state.viewCommandStream.observe(viewLifecycleOwner) { command ->
            handleCommandStream(command)
        }

        handleBackButton(viewModel::onCloseClicked)
    }
}

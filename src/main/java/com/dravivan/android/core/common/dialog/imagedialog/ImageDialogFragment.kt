/*
 * Shows a dialog with a title, message and image, and reports how it was closed. newInstance packs
 * the values into the fragment arguments. onViewLoad reads them, renders ImageDialogStateless and
 * stores the dialog name in the view model's state for tracking. The close button and back press
 * both call viewModel.onCloseClicked, which emits CloseClicked, and the fragment answers it by
 * dismissing and notifying actionsHandler. A cancel takes the onCancel path instead.
 */
package com.dravivan.android.core.common.dialog.imagedialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.dialog.DialogActionsHandler
import com.dravivan.android.core.common.dialog.imagedialog.ui.ImageDialogStateless
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.databinding.FragmentImageDialogBinding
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
         * The bundle keys used here must match the ones onViewLoad reads, because the arguments
         * bundle is what survives fragment recreation.
         */
        fun newInstance(
            title: String,
            message: String,
            @DrawableRes imageId: Int,
            dialogName: String
        ): ImageDialogFragment {
            return ImageDialogFragment().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_IMAGE_ID to imageId,
                    ARGS_NAME to dialogName
                )
            }
        }
    }

    override val layoutResId = R.layout.fragment_image_dialog

    override val viewModelClass = ImageDialogViewModel::class.java

    /**
     * Both the close path and the cancel path call onCancel on this handler.
     */
    private val actionsHandler = DialogActionsHandler(this)

    /**
     * A cancel (tap outside or system cancel) is tracked as Dismiss rather than Close, and the
     * handler hears it once, here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismissed()
        actionsHandler.onCancel()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        // With null arguments no content is set, but the command observer and back handler are
        // still registered.
        arguments?.let { args ->
            viewBinding.content?.setContentWithStrategy {
                // A missing title or message becomes an empty string, and a missing image id reads
                // as 0 from getInt.
                val title = args.getString(ARGS_TITLE).orEmpty()
                val message = args.getString(ARGS_MESSAGE).orEmpty()

                ImageDialogStateless(
                    title = title,
                    description = message,
                    imageResourceId = args.getInt(ARGS_IMAGE_ID),
                    onCloseClick = { viewModel.onCloseClicked() }
                )
                // This is written inside the content block, so any event tracked before it runs
                // sees the state's initial dialog name.
                viewModel.state.dialogName.value = args.getString(ARGS_NAME)
            }
        }

        viewModel.state.viewCommandStream.observe(viewLifecycleOwner) {
            handleCommandStream(it)
        }

        // A back press goes through the same path as the close button, so it is tracked as Close,
        // not Dismiss.
        handleBackButton(viewModel::onCloseClicked)
    }

    private fun handleCommandStream(commandStream: ImageDialogState.ViewCommand) {
        when (commandStream) {
            is ImageDialogState.ViewCommand.CloseClicked -> {
                // Calling dismiss() does not trigger onCancel, so the handler hears about a close
                // only once, from the next line.
                dismiss()
                actionsHandler.onCancel()
            }
        }
    }
}

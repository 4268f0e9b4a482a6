/*
 * Shows a full-screen dialog with a shareable quote card and passes its content to the system
 * share sheet. The view model loads the image, title and subtitle into ShareDialogState, and the
 * showContent and shareImage observers fill the views. The share button asks the view model for a
 * Share event, which becomes an ACTION_SEND chooser intent. Dismiss and Error events both close
 * the dialog.
 */
package com.dravivan.android.share

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dravivan.android.R
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.databinding.DialogShareQuoteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareDialogFragment :
    Hilt_ShareDialogFragment<ShareDialogViewModel, DialogShareQuoteBinding>() {
    override val viewModelClass: Class<ShareDialogViewModel>
        get() = ShareDialogViewModel::class.java
    override val layoutResId: Int
        get() = R.layout.dialog_share_quote

    /**
     * Copies the system UI flags of the activity's decor view onto the dialog's decor view, so
     * both show or hide the same system bars. If the dialog or its window is missing, it does
     * nothing.
     */
    private fun syncSystemUiVisibility(dialog: Dialog?) {
        dialog?.window?.decorView?.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        syncSystemUiVisibility(dialog)

        // Keeps the dialog's system UI flags in step with the activity's
        dialog.window?.decorView?.setOnSystemUiVisibilityChangeListener { syncSystemUiVisibility(this.dialog) }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Sets FLAG_FULLSCREEN on the host activity's window rather than on the dialog's. Passing
        // the same value as both flags and mask changes only that bit.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        viewBinding.shareButton.setOnClickListener { viewModel.emitShareContent() }
        viewBinding.closeButton.setOnClickListener { dismiss() }
        with(viewModel.shareState) {
            shareEvents.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ShareDialogState.Event.Dismiss -> dismiss()
                    is ShareDialogState.Event.Error -> dismiss()
                    is ShareDialogState.Event.Share -> {
                        // The image comes from the state's current shareImage value, while the
                        // text comes from the event. For example, subtitle "Be present" and title
                        // "Daily quote" give "Be present Daily quote".
                        val uri = viewModel.shareState.shareImage.value
                        val shortLink = event.text
                        val shareIntent = Intent().apply {
                            type = "image/png"
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            putExtra(Intent.EXTRA_TEXT, shortLink)
                        }
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                resources.getString(com.dravivan.android.core.common.R.string.share_via_label),
                            )
                        )
                    }
                    else -> {}
                }
            }
            showContent.observe(viewLifecycleOwner) { shown ->
                viewBinding.shareTitle.text = shareTitle.value
                viewBinding.shareSubtitle.text = shareSubtitle.value
                viewBinding.shareContent.isVisible = shown
            }
            shareImage.observe(viewLifecycleOwner) { uri ->
                ImageUtils.loadImage(
                    fragment = this@ShareDialogFragment,
                    imageUrl = uri.toString(),
                    imageView = viewBinding.shareImage,
                )
            }
        }
    }
}

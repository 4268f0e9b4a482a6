/*
 * Full-screen loading dialog with a transparent background. Callers add and remove it under a
 * fixed tag through the companion's show and hide.
 */
package com.dravivan.android.contentinfo.directtoplayloading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dravivan.android.R
import com.dravivan.android.databinding.DialogFragmentDirectToPlayLoadingBinding

class DirectToPlayLoadingDialogFragment :
    Hilt_DirectToPlayLoadingDialogFragment<DirectToPlayLoadingViewModel, DialogFragmentDirectToPlayLoadingBinding>() {
    override val layoutResId: Int = R.layout.dialog_fragment_direct_to_play_loading
    override val viewModelClass = DirectToPlayLoadingViewModel::class.java

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog's window exists by onStart. The transparent
        // background removes the default dialog frame, so the layout covers the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        const val TAG = "DirectToPlayLoadingDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            DirectToPlayLoadingDialogFragment().show(fragmentManager, TAG)
        }

        /**
         * The dialog is looked up by TAG, so only one added through show is dismissed. If none is
         * found, the call does nothing.
         */
        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DirectToPlayLoadingDialogFragment)
                ?.dismiss()
        }
    }
}

/*
 * Fragment bound to CareHostViewModel that, on each view load, shows the unsupported-language
 * dialog if the view model requests it.
 */
package com.dravivan.android.care.host

import android.os.Bundle
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment as UnsupportedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CareHostViewModel

@AndroidEntryPoint
class CareHostFragment : Hilt_CareHostFragment<CareHostViewModel>() {

    override val viewModelClass = CareHostViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The tag lookup stops a second dialog from stacking when the view reloads or a restored
        // dialog already exists.
        if (viewModel.shouldShowUnsupportedDialog() && childFragmentManager.findFragmentByTag(UNSUPPORTED_DIALOG_TAG) == null) {
            UnsupportedDialogFragment().show(childFragmentManager, UNSUPPORTED_DIALOG_TAG)
        }
    }

    companion object {
        private const val UNSUPPORTED_DIALOG_TAG = "unsupported_dialog_tag"
    }
}

// Stand-in for the share viewer selector's view model and its factory (served nowhere): the
// view model (us.zoom.proguard) shows a normal share while the meeting engine names a share
// source, nothing otherwise.
package com.belrozo.videobox.conference.ui.fragment.selector.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.ShareViewerSelectorViewModel

class ShareViewerSelectorViewModelFactor(private val activity: FragmentActivity?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShareViewerSelectorViewModel().also { vm ->
        activity?.let { vm.bindActivity(it) }
    } as T
}

/*
 * Shows either a normal share view or a present-mode view in a child container, switching as the
 * selector view model reports a share type. onViewCreated gets both view models, binds the
 * selector one to the hosting activity, then starts two collectors tied to the view lifecycle. One
 * collector swaps the child fragment on each non-null type. The other refreshes the selector view
 * model whenever the activity's share-source status emits.
 */
package com.belrozo.videobox.conference.ui.fragment.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.fragment.PresentModeFragment
import com.belrozo.videobox.conference.ui.fragment.selector.viewmodel.ShareViewerSelectorViewModelFactor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel.Companion.getViewModel
import us.zoom.proguard.NormalShareFragment
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareType
import us.zoom.proguard.ShareViewerSelectorViewModel
import us.zoom.proguard.ZmLog
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R

class ShareViewerSelectorFragment : Fragment() {

    /**
     * Both view models are set only in onViewCreated and every use goes through a safe call, so a
     * null one quietly skips its work.
     */
    private var selectorViewModel: ShareViewerSelectorViewModel? = null
    private var shareSourceViewModel: ShareSourceViewModel? = null

    companion object {
        private const val TAG = "ShareViewerSelectorFragment"

        fun newInstance(): ShareViewerSelectorFragment = ShareViewerSelectorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.zm_fragment_present_selector_viewer_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectorViewModel = ViewModelProvider(this, ShareViewerSelectorViewModelFactor(this.activity))
            .get(ShareViewerSelectorViewModel::class.java)
        // Looked up through the hosting activity, so it stays null when the fragment has no
        // activity.
        shareSourceViewModel = activity?.getViewModel()
        activity?.let { selectorViewModel?.bindActivity(it) }
        initObservers()
    }

    /**
     * Null emissions are ignored, so a null type leaves the current child fragment in place.
     */
    private class ShareTypeCollector(
        private val fragment: ShareViewerSelectorFragment
    ) : FlowCollector<ShareType?> {
        override suspend fun emit(value: ShareType?) {
            value?.let {
                fragment.switchNormalShareType(it)
            }
        }
    }

    /**
     * For example, if the container holds a NormalShareFragment and PresentMode arrives, a
     * PresentModeFragment replaces it. A repeated Normal does nothing, and any other ShareType is
     * ignored.
     */
    private fun switchNormalShareType(shareType: ShareType) {
        ZmLog.e(TAG, "[switchNormalShareType] type:$shareType")
        val fragment = childFragmentManager.findFragmentById(R.id.chosenViewContainer)
        // Only create a new fragment when the container does not already show the requested type
        val shareFragment: Fragment? = when (shareType) {
            is ShareType.Normal -> if (fragment !is NormalShareFragment) {
                NormalShareFragment.newInstance()
            } else {
                null
            }
            is ShareType.PresentMode -> if (fragment !is PresentModeFragment) {
                PresentModeFragment.newInstance()
            } else {
                null
            }
            else -> null
        }

        shareFragment?.let {
            startSafeTransaction {
                this.replace(R.id.chosenViewContainer, shareFragment, TAG)
            }
        }
    }

    /**
     * The emitted ShareSourceInfo is not read, so any emission, null included, triggers a refresh.
     */
    private class SelectorStateCollector(
        private val fragment: ShareViewerSelectorFragment
    ) : FlowCollector<ShareSourceInfo?> {
        override suspend fun emit(value: ShareSourceInfo?) {
            fragment.selectorViewModel?.refresh()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts with a new collector
            // when it returns, so no switch happens while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectorViewModel?.shareTypeFlow?.collect(ShareTypeCollector(this@ShareViewerSelectorFragment))
            }
        }

        // Uses a separate launch because collect suspends, so a shared coroutine would wait for
        // the first flow to end before collecting this one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareSourceViewModel?.displayShareSourceStatusFlow?.collect(SelectorStateCollector(this@ShareViewerSelectorFragment))
            }
        }
    }
}

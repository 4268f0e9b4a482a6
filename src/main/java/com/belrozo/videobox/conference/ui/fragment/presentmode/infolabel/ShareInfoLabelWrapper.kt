/*
 * Feeds conference share state into an info-label panel, and forwards toolbar and share events
 * back to a view model. init collects the view model's waiting-info and share-user flows into one
 * shared proxy, and createView builds the panel view around that same proxy, so collected values
 * reach the panel through it. A lifecycle observer keeps a share UI listener registered between
 * the fragment's create and destroy events. init, createView and withConfCommandDelegate only act
 * when the constructor flag is false.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.jni.share.SimpleZoomShareUIListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate.ShareInfoLabelPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view.ShareInfoLabelPanelView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfCommandDelegate
import us.zoom.proguard.ShareIntent
import us.zoom.proguard.ShareUIManager
import us.zoom.proguard.ShareUserInfo as ShareUserInfoViewState
import us.zoom.proguard.ToolbarVisibilityListener
import us.zoom.proguard.UserIntent
import us.zoom.proguard.ShareWaitingInfo as WaitingInfoViewState
import us.zoom.proguard.ZmLog

class ShareInfoLabelWrapper(
    private val valid: Boolean,
    private val viewModelProvider: () -> ShareInfoLabelViewModel?,
) {

    companion object {
        private const val TAG = "ShareInfoLabelWrapper"
    }

    /**
     * Created on first use without synchronization; the conference command delegate reports
     * toolbar changes through this listener.
     */
    private val statusChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        StatusChangedListener()
    }

    private val confCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelPanelConfCommandDelegate(statusChangedListener)
    }

    /**
     * Only instance shared by the flow collectors and every panel view from createView, so all
     * panels show the latest collected values.
     */
    private val shareInfoLabelProxy: ShareInfoLabelProxy by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelProxy()
    }

    /**
     * Calls the provider on each read, so the result can become null later; every use checks for
     * null.
     */
    private val viewModel: ShareInfoLabelViewModel?
        get() = viewModelProvider()

    private val isValid: Boolean
        get() = !valid

    fun init(fragment: Fragment) {
        // Read once into a local so that both coroutines use the same instance, even if the
        // provider later returns something else.
        val viewModel = viewModel
        if (isValid && viewModel != null) {
            // Reading viewLifecycleOwner throws if the fragment has no view, so init must run
            // between onCreateView and onDestroyView. repeatOnLifecycle cancels collection when
            // the view stops and restarts it on start.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.waitingInfo.collect(InfoViewStateCollector())
                }
            }
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.shareUserInfo.collect(ShareUserInfoCollector())
                }
            }
            // Observes the fragment lifecycle, not the view lifecycle, so the listener outlives
            // view recreation. If added after onCreate, the observer still receives onCreate, so
            // registration happens.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    ShareUIManager.getInstance().addListener(shareUIListener)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    ShareUIManager.getInstance().removeListener(shareUIListener)
                }
            })
        }
    }

    private inner class InfoViewStateCollector : FlowCollector<WaitingInfoViewState> {
        override suspend fun emit(value: WaitingInfoViewState) {
            ZmLog.e(TAG, "[waitingInfoViewState] $value")
            // Stores the value on the proxy instead of a view, so it is kept even when no panel
            // exists.
            shareInfoLabelProxy.waitingInfoContent = value.getWaitingInfo()
        }
    }

    private inner class ShareUserInfoCollector : FlowCollector<ShareUserInfoViewState> {
        override suspend fun emit(value: ShareUserInfoViewState) {
            ZmLog.e(TAG, "[shareUserInfoViewState] $value")
            shareInfoLabelProxy.shareUserInfoContent = value.getShareUser()
        }
    }

    fun createView(context: Context?): View? {
        ZmLog.e(TAG, "[createShareInfoLabelPanelView] isValid:$isValid")
        // Returns null when there is no context or the wrapper is inactive. Callers must handle
        // having no panel.
        return if (context != null && isValid) {
            ShareInfoLabelPanelView(shareInfoLabelProxy, context)
        } else null
    }

    private inner class StatusChangedListener : ToolbarVisibilityListener {
        override fun onToolbarVisibilityChanged(visible: Boolean) {
            ZmLog.e(TAG, "[onToolbarVisibilityChanged] visible:$visible")
            // The event is dropped if the provider returns null.
            viewModel?.sendIntent(
                ShareIntent.ToolbarVisibilityChanged(visible)
            )
        }
    }

    /**
     * Runs the block with the delegate only when the wrapper is active. Otherwise the block never
     * runs, and the delegate is not created.
     */
    fun withConfCommandDelegate(block: (ConfCommandDelegate) -> Unit) {
        if (isValid) {
            block(confCommandDelegate)
        }
    }

    private val shareUIListener by lazy(LazyThreadSafetyMode.NONE) {
        ShareUIListener()
    }

    private inner class ShareUIListener : SimpleZoomShareUIListener() {
        override fun OnStartReceivingShareContent(shareType: Int, userId: Long) {
            ZmLog.e(TAG, "[OnStartReceivingShareContent]")
            // Ignores the share type and user id. The view model only gets a signal that share
            // content started.
            viewModel?.sendIntent(
                UserIntent.ShareContentStarted
            )
        }
    }


}

/*
 * Shows a sharing-user title and a waiting message inside a ConstraintLayout, driven by a
 * ShareInfoLabelProxy. The layout is inflated once, at construction. On attach, the view
 * subscribes to the proxy and replays its current non-null texts; after that, each proxy change
 * updates the matching TextView and its visibility. On detach, it unsubscribes and clears the
 * proxy and all view references, so it stops reacting to the proxy even if it is attached again.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy

import us.zoom.proguard.ShareInfoLabelListener
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

class ShareInfoLabelPanelView @JvmOverloads constructor(
    private var proxy: ShareInfoLabelProxy?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ShareInfoLabelListener {

    companion object {
        private const val TAG = "ShareInfoLabelPanelView"
    }

    private var shareUserInfoText: TextView? = null

    private var waitingText: TextView? = null

    private var waitingGroup: Group? = null

    init {
        // Because attachToRoot is true, the children are added to this view, and the lookups below
        // find them inside it.
        val view =
            LayoutInflater.from(context).inflate(R.layout.share_info_label_panel_view_layout, this, true)
        this.waitingGroup = view.findViewById(R.id.panelWaitingShare)
        this.waitingText = view.findViewById(R.id.txtMsgWaitingShare)
        this.shareUserInfoText = view.findViewById(R.id.txtSharingTitle)
    }

    private fun updateShareUserInfoView(userInfo: String?) {
        ZmLog.e(TAG, "[updateShareUserInfoView] content:$userInfo")
        // A null value hides the title and clears its text and contentDescription; any non-null
        // string, even an empty one, shows the title and is also set as its accessibility
        // description.
        if (userInfo == null) {
            shareUserInfoText?.apply {
                text = ""
                contentDescription = ""
                isVisible = false
            }
        } else {
            shareUserInfoText?.apply {
                text = userInfo
                contentDescription = userInfo
                isVisible = true
            }
        }
    }

    private fun updateWaitingInfoView(waitInfo: String?) {
        ZmLog.e(TAG, "[updateWaitingInfoView] content:$waitInfo")
        if (waitInfo == null) {
            waitingText?.apply {
                text = ""
                contentDescription = ""
            }
            // The whole waiting group is shown or hidden here, not only the text.
            waitingGroup?.apply {
                isVisible = false
            }
        } else {
            waitingText?.apply {
                text = waitInfo
                contentDescription = waitInfo
            }
            waitingGroup?.apply {
                isVisible = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        proxy?.apply {
            addListener(this@ShareInfoLabelPanelView)
            // Only non-null values are replayed; a null value leaves that view in its inflated
            // state.
            waitingInfoContent?.let {
                updateWaitingInfoView(it)
            }
            shareUserInfoContent?.let {
                updateShareUserInfoView(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        proxy?.removeListener(this)
        // With the proxy cleared, a later onAttachedToWindow finds nothing to subscribe to.
        proxy = null
        waitingGroup = null
        waitingText = null
        shareUserInfoText = null
        super.onDetachedFromWindow()
    }

    override fun onWaitingInfoChanged(text: String?) = runIfAttached {
        updateWaitingInfoView(text)
    }

    override fun onShareUserInfoChanged(text: String?) = runIfAttached {
        updateShareUserInfoView(text)
    }

    /**
     * Callbacks that arrive while the view is not attached to a window are dropped.
     */
    private fun runIfAttached(task: () -> Unit) {
        if (isAttachedToWindow) {
            task()
        }
    }
}

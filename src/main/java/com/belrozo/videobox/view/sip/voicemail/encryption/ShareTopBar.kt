/*
 * A top bar with Cancel and Approve buttons: Cancel closes confirmFragment, and Approve calls
 * approve() on the shared EncryptDataViewModel. It inflates its layout into itself and registers
 * itself as the click listener for both buttons. The loading stream hides Approve, locks Cancel
 * and runs the loading image, while revokeLoading separately disables Approve. Because visibility
 * and enabled state come from different streams, Approve can reappear disabled while revokeLoading
 * is still true.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import us.zoom.proguard.EncryptDataViewModel
import us.zoom.proguard.EncryptTopBar
import us.zoom.proguard.LoadingAnimator
import us.zoom.videomeetings.R

class ShareTopBar : FrameLayout, EncryptTopBar, View.OnClickListener {

    override val confirmFragment: ZMEncryptDataConfirmFragment
    override val viewModel: EncryptDataViewModel

    private val cancelButton: Button
    private val approveButton: Button
    private val loadingView: ImageView

    constructor(context: Context, confirmFragment: ZMEncryptDataConfirmFragment, viewModel: EncryptDataViewModel) : super(context) {
        this.confirmFragment = confirmFragment
        this.viewModel = viewModel
        LayoutInflater.from(context)
            .inflate(R.layout.zm_encrypt_data_share_top_bar, this)
        cancelButton = findViewById(R.id.btnCancel)
        cancelButton.setOnClickListener(this)
        approveButton = findViewById(R.id.btnApprove)
        approveButton.setOnClickListener(this)
        loadingView = findViewById(R.id.ivReviewLoading)
        // This runs last so that both buttons exist before any observer fires; observing on
        // confirmFragment's viewLifecycleOwner stops delivery once the fragment's view is
        // destroyed.
        initViewModel()
    }

    override fun setCount(count: Int) {
        TopBarHelper.setCount(this, count)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                confirmFragment.close()
            }
            R.id.btnApprove -> {
                viewModel.approve()
            }
        }
    }

    private fun initViewModel() {
        viewModel.loading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            cancelButton.isEnabled = !loading
            if (loading) {
                approveButton.visibility = View.INVISIBLE
                LoadingAnimator.start(loadingView)
            } else {
                approveButton.visibility = View.VISIBLE
                LoadingAnimator.stop(loadingView)
            }
        }
        viewModel.revokeLoading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            approveButton.isEnabled = !loading
        }
    }
}

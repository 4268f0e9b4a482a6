/*
 * A top bar with a back icon and a Revoke button that calls revoke on the shared
 * EncryptDataViewModel with confirmFragment's dataKey. Two view-model streams drive it. The
 * loading stream swaps Revoke for the loading image and disables back. The revokeLoading stream,
 * together with the last count passed to setCount, decides whether Revoke is enabled. Here
 * setCount keeps the count itself and does not call TopBarHelper.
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

class RevokeTopBar : FrameLayout,
    EncryptTopBar,
    View.OnClickListener {

    override val confirmFragment: ZMEncryptDataConfirmFragment
    override val viewModel: EncryptDataViewModel

    private val backIcon: ImageView
    private val revokeButton: Button
    private val loadingView: ImageView
    /**
     * The last value given to setCount, kept so that revokeLoading updates can recompute the
     * enabled state without a new count.
     */
    private var lastCount = 0

    constructor(
        context: Context,
        confirmFragment: ZMEncryptDataConfirmFragment,
        viewModel: EncryptDataViewModel
    ) : super(context) {
        this.confirmFragment = confirmFragment
        this.viewModel = viewModel
        LayoutInflater.from(context)
            .inflate(R.layout.zm_encrypt_data_revoke_top_bar, this)
        backIcon = findViewById(R.id.icBack)
        backIcon.setOnClickListener(this)
        revokeButton = findViewById(R.id.btnRevoke)
        revokeButton.setOnClickListener(this)
        loadingView = findViewById(R.id.ivReviewLoading)
        initViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icBack -> confirmFragment.close()
            R.id.btnRevoke -> viewModel.revoke(confirmFragment.dataKey)
        }
    }

    private fun initViewModel() {
        viewModel.loading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            backIcon.isEnabled = !loading
            if (loading) {
                revokeButton.visibility = View.INVISIBLE
                LoadingAnimator.start(loadingView)
            } else {
                revokeButton.visibility = View.VISIBLE
                LoadingAnimator.stop(loadingView)
            }
        }
        // The enabled state comes only from this stream and lastCount, separate from the
        // visibility that the loading stream sets.
        viewModel.revokeLoading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            updateRevokeEnabled(loading)
        }
    }

    override fun setCount(count: Int) {
        lastCount = count
        // A null revokeLoading value counts as not loading. For example, setCount(3) then enables
        // Revoke, and setCount(0) disables it.
        updateRevokeEnabled(viewModel.revokeLoading.value ?: false)
    }

    private fun updateRevokeEnabled(loading: Boolean) {
        revokeButton.isEnabled = lastCount > 0 && !loading
    }
}

/*
 * A confirmation top bar with Cancel and Confirm buttons, inflated into itself with both buttons
 * wired to its own onClick. Confirm asks the shared EncryptDataViewModel to recover the selected
 * key, and fromType picks which recover call is made; Cancel closes confirmFragment. The loading
 * stream, observed on the fragment's view lifecycle, swaps Confirm for the loading image and locks
 * Cancel until the work ends.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.EncryptDataState
import us.zoom.proguard.EncryptDataViewModel
import us.zoom.proguard.EncryptTopBar
import us.zoom.proguard.LoadingAnimator
import us.zoom.videomeetings.R

class DataLostTopBar : FrameLayout,
    EncryptTopBar,
    View.OnClickListener {

    companion object {
        private const val TAG = "DataLostTopBar"
    }

    override val confirmFragment: ZMEncryptDataConfirmFragment
    override val viewModel: EncryptDataViewModel

    /**
     * Chooses which recover call Confirm makes, and is fixed for the lifetime of the bar.
     */
    val fromType: DataLostFromType

    private val cancelButton: Button
    private val confirmButton: Button
    private val loadingView: ImageView

    constructor(
        context: Context,
        confirmFragment: ZMEncryptDataConfirmFragment,
        viewModel: EncryptDataViewModel,
        fromType: DataLostFromType
    ) : super(context) {
        this.confirmFragment = confirmFragment
        this.viewModel = viewModel
        this.fromType = fromType
        LayoutInflater.from(context)
            .inflate(R.layout.zm_encrypt_data_data_lost_top_bar, this)
        cancelButton = findViewById(R.id.btnCancel)
        cancelButton.setOnClickListener(this)
        confirmButton = findViewById(R.id.btnConfirm)
        confirmButton.setOnClickListener(this)
        loadingView = findViewById(R.id.ivReviewLoading)
        // This must run after the buttons are found, because the observer touches them;
        // confirmFragment's viewLifecycleOwner must already be available at construction.
        initViewModel()
    }

    override fun setCount(count: Int) {
        TopBarHelper.setCount(this, count)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnConfirm -> {
                val state = viewModel.state
                // Without a selected key there is nothing to recover, so a Confirm tap in any
                // other state is ignored silently.
                if (state !is EncryptDataState.Selected) return
                when (fromType) {
                    DataLostFromType.ACTIVITY -> {
                        viewModel.recoverFromActivity(state.key, true)
                    }
                    DataLostFromType.REVIEW -> {
                        viewModel.recoverFromReview(state.key, true)
                    }
                    else -> {
                        ZMLog.e(TAG, "something is wrong, bad fromType: $fromType")
                    }
                }
            }
            R.id.btnCancel -> confirmFragment.close()
        }
    }

    private fun initViewModel() {
        viewModel.loading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            cancelButton.isEnabled = !loading
            if (loading) {
                // INVISIBLE rather than GONE keeps the button's space, so the bar does not shift
                // while loading, and an invisible button receives no taps.
                confirmButton.visibility = View.INVISIBLE
                LoadingAnimator.start(loadingView)
            } else {
                confirmButton.visibility = View.VISIBLE
                LoadingAnimator.stop(loadingView)
            }
        }
    }
}

/*
 * A single-button top bar whose Okay button calls okay() on the shared EncryptDataViewModel. It
 * inflates its layout into itself, registers itself as the button's click listener, and then
 * observes the view model's loading stream on confirmFragment's view lifecycle. While loading is
 * true, Okay is hidden and the loading image goes to LoadingAnimator.start. When loading turns
 * false, Okay comes back and the animator is stopped.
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

class FirstSignInTopBar : FrameLayout, EncryptTopBar, View.OnClickListener {

    override val confirmFragment: ZMEncryptDataConfirmFragment
    override val viewModel: EncryptDataViewModel

    private val okayButton: Button
    private val loadingView: ImageView

    constructor(context: Context, confirmFragment: ZMEncryptDataConfirmFragment, viewModel: EncryptDataViewModel) : super(context) {
        this.confirmFragment = confirmFragment
        this.viewModel = viewModel
        LayoutInflater.from(context)
            .inflate(R.layout.zm_encrypt_data_first_sign_in_top_bar, this)
        okayButton = findViewById(R.id.btnOkay)
        okayButton.setOnClickListener(this)
        loadingView = findViewById(R.id.ivReviewLoading)
        initViewModel()
    }

    override fun setCount(count: Int) {
        TopBarHelper.setCount(this, count)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnOkay) {
            viewModel.okay()
        }
    }

    private fun initViewModel() {
        viewModel.loading.observe(confirmFragment.viewLifecycleOwner) { loading ->
            if (loading) {
                // An invisible button takes no taps, so okay() cannot be called again until
                // loading reports false.
                okayButton.visibility = View.INVISIBLE
                LoadingAnimator.start(loadingView)
            } else {
                okayButton.visibility = View.VISIBLE
                LoadingAnimator.stop(loadingView)
            }
        }
    }
}

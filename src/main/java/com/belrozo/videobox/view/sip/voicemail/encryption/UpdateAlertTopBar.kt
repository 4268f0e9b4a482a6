/*
 * Shows an encrypted-data update alert as a bar with approve and "something is wrong" buttons and
 * a loading image, all wired to a shared view model. The constructor inflates the layout, binds
 * the views, routes their clicks to onClick, then subscribes to view model LiveData. Approve goes
 * straight to the view model. The report button opens a problem-report page through the driver
 * fragment. Reviewing, submitting and revoke state flow back from the view model into button
 * visibility, enabled state and the loading animation.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import us.zoom.proguard.DeviceUtils
import us.zoom.proguard.EncryptConfirmPage
import us.zoom.proguard.EncryptDataConfirmView
import us.zoom.proguard.EncryptDataConfirmViewModel
import us.zoom.proguard.LoadingAnimation
import us.zoom.videomeetings.R

class UpdateAlertTopBar: FrameLayout, EncryptDataConfirmView, View.OnClickListener {

    // driver fragment
    override val confirmFragment: ZMEncryptDataConfirmFragment

    // The driven viewModel between this and the driver fragment
    override val viewModel: EncryptDataConfirmViewModel

    private val approveButton: Button

    private val wrongButton: Button

    private val loadingView: ImageView

    constructor(
        context: Context, confirmFragment: ZMEncryptDataConfirmFragment, viewModel: EncryptDataConfirmViewModel
    ) : super(context) {
        this.confirmFragment = confirmFragment
        this.viewModel = viewModel
        // Inflating must come first, since every findViewById below searches the views it attaches
        // to this layout.
        LayoutInflater.from(context).inflate(R.layout.zm_encrypt_data_update_alert_top_bar, this)
        approveButton = findViewById(R.id.btnApprove)
        approveButton.setOnClickListener(this)
        wrongButton = findViewById(R.id.btnSomethingIsWrong)
        wrongButton.setOnClickListener(this)
        loadingView = findViewById(R.id.ivReviewLoading)
        // This runs last because the observers write to the buttons and loading view assigned
        // above; the fragment's view must already exist, or viewLifecycleOwner throws.
        initViewModel()
    }

    override fun applyState(state: Int) {
        super.applyState(state)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApprove -> {
                viewModel.approve(null)
            }
            R.id.btnSomethingIsWrong -> {
                // If the view model has no current config, the click does nothing.
                viewModel.currentConfig()?.also {
                    // large screens show the report as a dialog, others as a page
                    if (DeviceUtils.isTablet(context)) {
                        ZMEncryptDataConfirmFragment.showAsDialog(
                            confirmFragment,
                            EncryptConfirmPage.ReportProblem(
                                viewModel.confirmSource(),
                                it
                            )
                        )
                    } else {
                        ZMEncryptDataConfirmFragment.showAsFragment(
                            confirmFragment,
                            EncryptConfirmPage.ReportProblem(
                                viewModel.confirmSource(),
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Observers are tied to the fragment's view lifecycle, so they stop when its view is
        // destroyed; INVISIBLE keeps the approve button's space while the loading image animates.
        viewModel.isReviewing().observe(confirmFragment.viewLifecycleOwner, {
            // wrongButton.isEnabled is also written by the isSubmitting observer, so it holds
            // whichever LiveData emitted last.
            wrongButton.isEnabled = !it
            if (it) {
                approveButton.visibility = INVISIBLE
                LoadingAnimation.start(loadingView)
            } else {
                approveButton.visibility = VISIBLE
                LoadingAnimation.stop(loadingView)
            }
        })

        viewModel.isSubmitting().observe(confirmFragment.viewLifecycleOwner, {
            approveButton.isEnabled = !it
            wrongButton.isEnabled = !it
        })

        // GONE removes the button from layout entirely when revoking is not allowed.
        viewModel.canRevoke().observe(confirmFragment.viewLifecycleOwner, {
            wrongButton.visibility = if (it) {
                VISIBLE
            } else {
                GONE
            }
        })
    }
}

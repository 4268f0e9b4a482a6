/*
 * Shows a subscription-cancellation discount offer, tints the status bar while it is visible, and
 * turns DiscountState effects from DiscountViewModel into a billing change flow, error dialogs or
 * a navigation call. A subscription-change request first reads the billing manager's current
 * subscription. With none, it posts NotAnnualSubscriber back into the same observer. Otherwise it
 * stores the product code and launches the change flow. The error dialog tags double as
 * fragment-result keys, so the listeners at the end of onViewLoad make the same navigation call as
 * NavigateBack when the user confirms the redeemed-discount or sign-in dialog.
 */
package com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.subscription.models.PurchaseWrapper
import unnamed.FragmentDiscountBinding
import unnamed.ol3

class DiscountFragment : BaseFragment<DiscountViewModel, FragmentDiscountBinding>() {

    override val viewModelClass = DiscountViewModel::class.java
    override val layoutResId = R.layout.fragment_discount

    /**
     * onPause restores backgroundColor and onResume applies yellow_500, so the yellow only shows
     * while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        setStatusBarColor(
            requireActivity() as AppCompatActivity,
            R.color.backgroundColor
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            requireActivity() as AppCompatActivity,
            R.color.yellow_500
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.state.effect) { discountState ->
            when (discountState) {
                is DiscountState.Effect.LaunchSubscriptionChange -> {
                    val fragmentActivity = requireActivity()
                    val purchaseWrapper: PurchaseWrapper? = viewModel.playBillingManager.currentSubState.value
                    // With no current subscription state, the effect is replaced, and this
                    // observer then receives NotAnnualSubscriber and shows its dialog.
                    if (purchaseWrapper == null) {
                        viewModel.state.effect.value =
                            DiscountState.Effect.NotAnnualSubscriber
                    } else {
                        with(viewModel.state) {
                            // This is the first product of the existing purchase, or null if its
                            // list is empty. The view model later reports it as offerSKUCode.
                            productCode.value = purchaseWrapper.products.firstOrNull()
                            // The target is state.product, which DiscountViewModel.setProducts
                            // fills from the queried product list.
                            viewModel.playBillingManager.launchSubscriptionChangeFlow(
                                fragmentActivity,
                                product.value
                            )
                        }
                    }
                }
                is DiscountState.Effect.NavigateBack -> ol3.u(this).q()
                is DiscountState.Effect.NotAnnualSubscriber -> showErrorDialog(
                    R.string.not_annual_subscriber,
                    "simpleDialog"
                )
                is DiscountState.Effect.RedeemedDiscountError -> showErrorDialog(
                    R.string.redeemed_discount_error,
                    "redeemedDiscountErrorDialog"
                )

                is DiscountState.Effect.GooglePlaySignInFailed -> showErrorDialog(
                    R.string.user_did_not_sign_in_to_GPS_error,
                    "googlePlaySignInFailedErrorDialog"
                )

            }
        }

        // The listener removes itself on its first call, so the margin below is added once rather
        // than on every layout pass.
        viewBinding.discountCta.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)

                with(viewBinding.description.layoutParams as ViewGroup.MarginLayoutParams) {
                    // The gap from the CTA's top to the root's bottom is added to the
                    // description's bottom margin. For example, a root height of 2000 and a CTA
                    // top of 1800 add 200. Reassigning layoutParams makes the new margin take
                    // effect.
                    bottomMargin += viewBinding.root.height - view.top
                    viewBinding.description.layoutParams = this
                }
            }
        })

        // The key matches the tag passed to showErrorDialog for RedeemedDiscountError. Only the
        // positive button triggers navigation.
        childFragmentManager.setFragmentResultListener("redeemedDiscountErrorDialog", this) { _, bundle ->
            if (bundle.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
                ol3.u(this).q()
            }
        }

        childFragmentManager.setFragmentResultListener("googlePlaySignInFailedErrorDialog", this) { _, bundle ->
            if (bundle.getInt("dialogAction") == DialogInterface.BUTTON_POSITIVE) {
                ol3.u(this).q()
            }
        }
    }

    /**
     * Every error dialog shares the "just so you know" title and differs only in message and tag.
     */
    private fun showErrorDialog(
        @StringRes messageResId: Int,
        tag: String
    ) {
        showOneButtonDialog(
            text = getString(R.string.just_so_you_know),
            description = getString(messageResId),
            tag = tag
        )
    }
}

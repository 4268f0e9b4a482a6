/*
 * Upsell screen that reacts to view model events. A page-forward event starts the billing flow
 * that changes the subscription to the selected annual product. A finish event shows a one-button
 * error dialog. The product is read from the view model's state when the event arrives, so it
 * depends on what setProducts stored.
 */
package com.dravivan.android.m2ahost.upsell

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentM2aUpsellBinding

class M2aUpsellFragment : Hilt_M2aUpsellFragment<M2aUpsellViewModel, FragmentM2aUpsellBinding>() {
    override val layoutResId: Int = R.layout.fragment_m2a_upsell
    override val viewModelClass = M2aUpsellViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            when (it) {
                is M2aUpsellState.Event.PageForward -> {
                    // This upgrades to the 12-month product chosen in setProducts; nothing starts
                    // if no such product was loaded.
                    viewModel.billingManager.launchSubscriptionChangeFlow(
                        activity = requireActivity(),
                        product = viewModel.viewState.selectedProduct.value ?: return@observe,
                    )
                }
                is M2aUpsellState.Event.Finish -> {
                    // Finish here means the product list was empty or the fetch failed, so the
                    // screen stays open and only reports the billing error.
                    val title = getString(CommonR.string.sorry_about_this)
                    val message = getString(CommonR.string.billing_client_error)
                    showOneButtonDialog(title, message)
                }
                else -> Unit
            }
        }
    }
}

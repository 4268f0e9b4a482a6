/*
 * Shows the purchase-complete screen and hands both ways of leaving it to
 * StoreHostActivity.handleRedirect. A back press and a RefreshRequested effect from the view
 * model's state lead to the same call.
 */
package com.dravivan.android.storehost.purchasecomplete

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.databinding.FragmentPurchaseCompleteBinding
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.R

class PurchaseCompleteFragment : Hilt_PurchaseCompleteFragment<PurchaseCompleteViewModel, FragmentPurchaseCompleteBinding>() {
    override val viewModelClass: Class<PurchaseCompleteViewModel> = PurchaseCompleteViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_purchase_complete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. Because the callback is enabled, back never pops the graph here. Outside
        // StoreHostActivity the safe cast yields null and the press does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as? StoreHostActivity)?.handleRedirect()
                }
            })
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        observe(viewModel.state.effect) { effect ->
            if (effect == PurchaseCompleteState.Effect.RefreshRequested) {
                (activity as? StoreHostActivity)?.handleRedirect()
            }
        }
    }
}

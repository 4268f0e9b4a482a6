/*
 * Shows the cancellation value-proposition pages in a swipeable pager with dot tabs, and scrolls
 * to a page when the view model asks. onViewLoad wires up the adapter, the page callback and the
 * tab mediator, then observes finishEvent; onDestroyView unregisters the callback. Each page
 * selection, whether by swipe or from the observer, passes through pageChangeListener into
 * viewModel.analyticsKey.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dravivan.android.R
import com.dravivan.android.core.common.accessibility.AccessibilitySuppressingFocusEventApi30Delegate
import com.dravivan.android.core.common.accessibility.AccessibilityTabConfigurationStrategy
import com.dravivan.android.core.common.accessibility.setAccessibilityDelegateCompat
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage
import com.google.android.material.tabs.TabLayoutMediator
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentCancellationValuepropBinding
import unnamed.ValuePropPagerAdapter

class SubscriptionCancellationValuePropFragment :
    Hilt_SubscriptionCancellationValuePropFragment<CancellationValuePropViewModel, FragmentCancellationValuepropBinding>() {
    override val viewModelClass = CancellationValuePropViewModel::class.java

    override val layoutResId = R.layout.fragment_cancellation_valueprop

    // Keeps the view model's analytics key in sync with the visible page
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The pager position indexes the enum in declaration order, so position 1 gives PAGE_2
            // and its key.
            viewModel.analyticsKey = CancellationValuePropPage.values()[position].analyticsKey
        }
    }

    override fun onDestroyView() {
        // The listener is a fragment field that outlives each view, and this pairs with the
        // registration in onViewLoad so a discarded pager keeps no reference to it.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Without an attached activity the pager setup is skipped, but the finish observer below
        // is still registered.
        activity?.let { activity ->
            viewBinding.run {
                viewPager.adapter = ValuePropPagerAdapter(activity)
                viewPager.registerOnPageChangeCallback(pageChangeListener)
                tabDots.setAccessibilityDelegateCompat(AccessibilitySuppressingFocusEventApi30Delegate)
                TabLayoutMediator(tabDots, viewPager, true, AccessibilityTabConfigurationStrategy).attach()
            }
        }

        viewModel.state.finishEvent.observe(
            viewLifecycleOwner,
            Observer {
                // A Finish with page 2 scrolls smoothly to index 2, which fires onPageSelected(2)
                // and sets PAGE_3's key; other states are ignored.
                when (it) {
                    is CancellationState.AccountDetails.Finish -> viewBinding.viewPager.setCurrentItem(it.page, true)
                    else -> {}
                }
            }
        )
    }
}

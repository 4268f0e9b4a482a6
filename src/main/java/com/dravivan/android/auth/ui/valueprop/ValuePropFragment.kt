/*
 * Shows the value-proposition carousel with its tab dots and sign-up button, and positions those
 * controls around the tallest page text. Page selections go to the view model, which can answer
 * with a SwipeToPage command that moves the carousel. A one-shot child-fragment lifecycle callback
 * waits for the first page view that has a page binding. It measures every page's title and
 * description with that view, then pushes the dots down and lifts the button by the measured
 * sizes. Back press calls finishAffinity on the activity, and the onboarding idling resource is
 * decremented once setup is done.
 */
package com.dravivan.android.auth.ui.valueprop

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.dravivan.android.R
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage
import com.dravivan.android.common.idlingresource.OnBoardingIdlingResource
import com.dravivan.android.core.common.accessibility.AccessibilitySuppressingFocusEventApi30Delegate
import com.dravivan.android.core.common.accessibility.AccessibilityTabConfigurationStrategy
import com.dravivan.android.core.common.accessibility.setAccessibilityDelegateCompat
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.measureStaticHeight
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.databinding.FragmentValuepropBinding
import com.dravivan.android.databinding.FragmentValuepropPageBinding

@AndroidEntryPoint
class ValuePropFragment :
    Hilt_ValuePropFragment<ValuePropViewModel, FragmentValuepropBinding>() {

    override val layoutResId = R.layout.fragment_valueprop
    override val viewModelClass = ValuePropViewModel::class.java

    /**
     * Kept as a field so the same instance can be unregistered in onDestroyView.
     */
    private val carouselPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = viewModel.onPageSelected(position)
        override fun onPageScrollStateChanged(state: Int) = Unit // no-op
    }

    override fun onDestroyView() {
        // Detaches the page callback so it stops forwarding selections to the view model once the
        // view is gone.
        viewBinding.carousel.unregisterOnPageChangeCallback(carouselPageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Registered with recursive false, so only direct children of this fragment's child
        // manager, which hosts the carousel pages, trigger it. It removes itself after the first
        // successful measurement.
        childFragmentManager.registerFragmentLifecycleCallbacks(ControlsPositionHelper(), false)

        // register tab navigation
        viewBinding.carousel.apply {
            adapter = ValuePropAdapter(this@ValuePropFragment)
            viewBinding.tabDots.apply {
                setAccessibilityDelegateCompat(AccessibilitySuppressingFocusEventApi30Delegate)
                // Creates one dot per adapter page; the true argument makes the mediator rebuild
                // the tabs when the adapter's data changes.
                TabLayoutMediator(
                    this,
                    viewBinding.carousel,
                    true,
                    AccessibilityTabConfigurationStrategy
                ).attach()
            }
            registerOnPageChangeCallback(carouselPageChangeCallback)
        }

        // Only SwipeToPage is acted on, scrolling smoothly to the given page index; any other
        // command is ignored.
        viewModel.state.viewCommand.observe(viewLifecycleOwner) { viewCommand ->
            when (viewCommand) {
                is ValuePropState.ViewCommand.SwipeToPage -> viewBinding.carousel.setCurrentItem(
                    viewCommand.pageNum, true
                )
                else -> Unit // no-op
            }
        }

        handleBackButton {
            activity?.finishAffinity()
        }

        // Signals OnBoardingIdlingResource only after the adapter, tabs, page callback, observer
        // and back handler are in place.
        OnBoardingIdlingResource.decrement()
    }

    // It's needed to place tabs and CTA based on title size
    inner class ControlsPositionHelper : FragmentManager.FragmentLifecycleCallbacks() {

        /**
         * A MATCH_PARENT root reports -1, which cannot be used to measure text, so the screen
         * width in pixels is used instead; any fixed width is used as is.
         */
        private val width: Int
            get() = viewBinding.root.layoutParams.width.let { width ->
                // In this case required width is equal to device screen width
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resources.displayMetrics.widthPixels
                } else {
                    width
                }
            }

        /**
         * Uses the first page's drawable height for every page, and returns 0 when the image view
         * is hidden or the drawable cannot be loaded.
         */
        private fun getImageHeight(binding: FragmentValuepropPageBinding): Int {
            val firstItem = ValuePropPage.values().first()
            return ResourcesCompat
                .getDrawable(resources, firstItem.imageId, null)
                ?.intrinsicHeight
                ?.takeIf { binding.image.isVisible } ?: 0
        }

        /**
         * Sums the title height, the title top margin, the description height and the description
         * top margin, each text measured at width. For example, 120 + 16 + 200 + 8 = 344 px; a
         * margin counts as 0 when the layout params carry none.
         */
        private fun getTextViewsHeight(
            binding: FragmentValuepropPageBinding,
            pageInfo: ValuePropPage
        ): Int {
            val titleMargins = (binding.title.layoutParams as? ViewGroup.MarginLayoutParams)
            val topMargin = titleMargins?.topMargin ?: 0
            val titleHeight = binding.title.measureStaticHeight(
                getString(pageInfo.titleId), width
            ) + topMargin

            val descrMargins = (binding.description.layoutParams as? ViewGroup.MarginLayoutParams)
            val descrTopMargin = descrMargins?.topMargin ?: 0

            return binding.description.measureStaticHeight(
                getString(pageInfo.descriptionId), width
            ) + titleHeight + descrTopMargin
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            // Views without a FragmentValuepropPageBinding are skipped, and the callback stays
            // registered for the next created view.
            val binding = DataBindingUtil.getBinding<FragmentValuepropPageBinding>(v) ?: return
            // Measures every page's strings against this one page's views and keeps the largest
            // height, so every page shares one control position; for example, heights 300, 420 and
            // 360 give 420. An empty enum yields null and returns early.
            val maxHeight = ValuePropPage.values().run {
                if (isNotEmpty()) {
                    var height = getTextViewsHeight(binding, this[0])
                    indices.forEach { index ->
                        if (index > 0) {
                            val nextHeight = getTextViewsHeight(binding, this[index])
                            if (height < nextHeight) {
                                height = nextHeight
                            }
                        }
                    }
                    height
                } else {
                    null
                }
            } ?: return

            // Unregistered here so that later page creations do not repeat the measurement and
            // relayout.
            childFragmentManager.unregisterFragmentLifecycleCallbacks(this)

            // Evaluate margins after the Fragment is layouted
            viewBinding.carousel.post {
                // The dots' top margin equals the tallest measured text block.
                viewBinding.tabDots.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = maxHeight
                    }
                }

                // The bottom margin is the first page's image height plus spacing_medium, for
                // example 600 + 16 = 616 px, or only the spacing when the image is hidden.
                viewBinding.signUpButton.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val spacing = this@ValuePropFragment.resources.getDimensionPixelOffset(
                            com.dravivan.android.core.common.R.dimen.spacing_medium
                        )
                        bottomMargin = getImageHeight(binding) + spacing
                    }
                }
            }
        }
    }
}

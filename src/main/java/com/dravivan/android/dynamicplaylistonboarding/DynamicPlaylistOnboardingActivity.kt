/*
 * Shows a swipeable sequence of onboarding pages with a tab indicator and reacts to events from
 * the view model. On view load it fills the pager container with every
 * DynamicPlaylistOnboardingPage in declaration order, then attaches the tab layout to that
 * container. The view model's event stream then either scrolls the pager to a page or ends
 * onboarding by opening the main screen in a fresh task.
 */
package com.dravivan.android.dynamicplaylistonboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import com.dravivan.android.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.main.MainActivity
import unnamed.ActivityDynamicPlaylistOnboardingBinding
import unnamed.DynamicPlaylistOnboardingState

class DynamicPlaylistOnboardingActivity :
    BaseActivity<DynamicPlaylistOnboardingViewModel, ActivityDynamicPlaylistOnboardingBinding>() {

    override val layoutResId = R.layout.activity_dynamic_playlist_onboarding

    override val viewModelClass = DynamicPlaylistOnboardingViewModel::class.java

    companion object {

        /**
         * The view model schedules its automatic scroll to the page after this index, so with 0 it
         * moves to index 1.
         */
        const val initialPageIndex = 0

        fun createIntent(context: Context): Intent =
            Intent(context, DynamicPlaylistOnboardingActivity::class.java)
    }

    override fun createComponent() {
        App.app.component.createDynamicPlaylistOnboardingSubComponent().inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.apply {
            onboardingContainer.apply {
                adapter = SimpleBaseAdapter(
                    R.layout.view_dynamic_playlist_onboarding_page,
                    PageDiffCallback()
                ).apply {
                    // The list is the fixed set of enum values, so it is submitted once and never
                    // changes afterwards.
                    submitList(DynamicPlaylistOnboardingPage.values().toList())
                }

            }
            // The mediator keeps tab selection and pager position in step in both directions. The
            // no-op strategy leaves each tab without text or icon, so the tabs only mark the
            // position.
            TabLayoutMediator(tabLayout, onboardingContainer, NoOpTabConfigurator).attach()
        }

        viewModel.state.events.observe(this) { event ->
            when (event) {
                is DynamicPlaylistOnboardingState.Event.ScrollToPage -> {
                    viewBinding.onboardingContainer.setCurrentItem(event.page, true)
                }
                DynamicPlaylistOnboardingState.Event.Finished -> {
                    val intent = MainActivity.createIntent(this).apply {
                        // Together these flags clear the existing task before MainActivity starts,
                        // so Back cannot return to onboarding.
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Enum constants are single instances, so identity and contents coincide and both checks use
     * plain equality.
     */
    class PageDiffCallback : DiffUtil.ItemCallback<DynamicPlaylistOnboardingPage>() {
        override fun areItemsTheSame(
            oldItem: DynamicPlaylistOnboardingPage,
            newItem: DynamicPlaylistOnboardingPage
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DynamicPlaylistOnboardingPage,
            newItem: DynamicPlaylistOnboardingPage
        ) = oldItem == newItem
    }

    object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
    }
}

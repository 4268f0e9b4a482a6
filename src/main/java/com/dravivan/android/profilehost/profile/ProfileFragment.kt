/*
 * Hosts the profile tabs. Once the view loads, it adds one TabLayout tab per entry in state.tabs,
 * tagged with its ProfileTab, and only then adds the selection listener. Selecting a tab swaps the
 * child fragment and reports the position to the view model. The view model's commands select
 * tabs, toggle tab badges or close the activity. No tab is selected while the tabs are added, so
 * the first content appears only when a tab is selected.
 */
package com.dravivan.android.profilehost.profile

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentProfileBinding
import com.dravivan.android.profilehost.journey.JourneyFragment
import com.dravivan.android.profilehost.stats.StatsFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile host: one tab per profile tab (reflect shows the journey, stats the stats), the
 * orange dot on a tab while a check-in waits, and the GDPR banner while a consent waits.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel, FragmentProfileBinding>() {

    override val layoutResId: Int = R.layout.fragment_profile
    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val tabLayout = viewBinding.profileTabs
        // Passing false means adding does not select a tab. A null tab list adds none.
        viewModel.state.tabs.value?.forEach { tab ->
            tabLayout.addTab(tabLayout.newTab().setText(tab.titleResId).setTag(tab), false)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast holds because every tab was given its ProfileTab as tag when added.
                showTab(tab.tag as ProfileManager.ProfileTab)
                viewModel.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.state.isGdprBannerVisible.observe(viewLifecycleOwner) { visible ->
            viewBinding.gdprBanner.isVisible = visible
        }
        // A tab position out of range gives null from getTabAt, so the command does nothing.
        // Selecting through OpenTab fires the listener, which shows the tab and reports it.
        // Selecting the tab that is already selected reaches the empty onTabReselected instead.
        viewModel.state.viewCommandStream.observe(viewLifecycleOwner) { command ->
            when (command) {
                is ProfileState.ViewCommand.OpenTab -> tabLayout.getTabAt(command.tabPosition)?.select()
                is ProfileState.ViewCommand.SetOrangeDot ->
                    tabLayout.getTabAt(command.tabPosition)?.orCreateBadge?.isVisible = command.visible
                ProfileState.ViewCommand.CloseScreen -> requireActivity().finish()
            }
        }
    }

    private fun showTab(tab: ProfileManager.ProfileTab) {
        val fragment: Fragment = when (tab) {
            // Only the reflect tab receives the deeplink assessment metric from state.
            ProfileManager.ProfileTab.REFLECT -> JourneyFragment.newInstance(viewModel.state.deeplinkAssessmentMetric)
            ProfileManager.ProfileTab.STATS -> StatsFragment.newInstance()
        }
        // Each selection replaces the container's fragment with a new instance. commit is
        // asynchronous, so the swap happens after this call returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.profileTabContainer, fragment)
            .commit()
    }
}

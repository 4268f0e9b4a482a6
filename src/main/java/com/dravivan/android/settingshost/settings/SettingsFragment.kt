/*
 * Shows the settings list and reacts to one-off events from the view model. When the view loads,
 * the recycler view gets a decoration and an adapter backed by one mutable item list, and that
 * list is refilled on every settingItems update. It also gets a scroll listener built from the
 * state's scroll state, which onDestroyView removes again. A ShowLogoutDialog event opens a
 * confirmation dialog, LoggedOut hands over to SplashActivity.refreshApp, PrivacyPolicy opens a
 * custom tab, and every other event is ignored. The dialog's answer comes back through a child
 * fragment result listener.
 */
package com.dravivan.android.settingshost.settings

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.base.BaseFragment as BaseSettingsFragment
import com.dravivan.android.core.common.extensions.SettingsObserver
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.databinding.FragmentSettingsBinding
import com.dravivan.android.settingshost.settings.SettingsState.Event

class SettingsFragment :
    Hilt_SettingsFragment<SettingsViewModel, FragmentSettingsBinding>() {
    override val viewModelClass: Class<SettingsViewModel> = SettingsViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_settings

    /**
     * Kept in a field so onDestroyView removes the same instance that was added. It is lateinit
     * and is assigned only in onViewLoad.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        viewBinding.recyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.apply {
            addItemDecoration(SettingsItemDecoration(context))
            val settingsItems = SettingsItemList()
            val settingsAdapter = SettingsAdapter(settingsItems, viewModel, viewModel)
            adapter = settingsAdapter
            viewModel.state.settingItems.observe(viewLifecycleOwner) {
                // Clearing and then adding keeps the same list instance that the adapter was
                // given, so notifyDataSetChanged redraws the full new contents.
                settingsItems.clear()
                settingsItems.addAll(it)
                settingsAdapter.notifyDataSetChanged()
            }
            onScrollListener =
                onScrollListener(viewModel.state.scrollState)
            addOnScrollListener(onScrollListener)
        }
        viewModel.state.event.observe(
            viewLifecycleOwner,
            SettingsObserver {
                when (it) {
                    Event.ShowLogoutDialog -> {
                        // The tag must match the request key of the result listener below; the dialog
                        // is not cancelable, so back cannot dismiss it.
                        showSimpleDialog(
                            getString(CommonR.string.are_you_sure),
                            getString(CommonR.string.logout_text),
                            getString(CommonR.string.logout),
                            getString(CommonR.string.cancel),
                            tag = "logoutConfirmationDialog",
                            isCancelable = false
                        )
                        viewModel.resetDialogState()
                    }
                    Event.LoggedOut -> SplashActivity.refreshApp(requireContext())
                    Event.PrivacyPolicy -> {
                        CustomTabsIntent.Builder().build().launchUrl(
                            requireContext(),
                            Uri.parse(WebPage.PrivacyPolicy.url)
                        )
                        viewModel.resetDialogState()
                    }
                    else -> Unit
                }
            }
        )
        // The listener is registered on the child fragment manager with this fragment as lifecycle
        // owner. Only BUTTON_POSITIVE under "dialogAction" confirms logout, and any other value,
        // such as the cancel button, does nothing.
        childFragmentManager.setFragmentResultListener("logoutConfirmationDialog", this) { _, result ->
            when (result.getInt("dialogAction")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.onLogoutConfirmed()
                }
                else -> {
                }
            }
        }
    }
}

package com.dravivan.android.settingshost.settings

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.extensions.SettingsObserver
import com.dravivan.android.core.common.extensions.showSimpleDialog
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.splash.SplashActivity

import unnamed.BaseSettingsFragment
import unnamed.FragmentSettingsBinding
import unnamed.SettingsAdapter
import unnamed.SettingsItemDecoration
import unnamed.SettingsItemList
import unnamed.SettingsState.Event

class SettingsFragment :
    BaseSettingsFragment<SettingsViewModel, FragmentSettingsBinding>() {
    override val viewModelClass: Class<SettingsViewModel> = SettingsViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_settings

    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding's RecyclerView is still reachable.
        viewBinding.recyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.apply {
            addItemDecoration(SettingsItemDecoration(context))
            val settingsItems = SettingsItemList()
            adapter = SettingsAdapter(settingsItems, viewModel, viewModel)
            // Kept in a field so onDestroyView removes exactly this listener instance.
            onScrollListener =
                onScrollListener(viewModel.settingsState.scrollState)
            addOnScrollListener(onScrollListener)
        }
        // Observed with viewLifecycleOwner so events stop reaching this block once the view is
        // destroyed.
        viewModel.settingsState.viewEvent.observe(
            viewLifecycleOwner,
            SettingsObserver {
                when (it) {
                    Event.ShowLogoutDialog -> {
                        // The tag must match the request key of the result listener below; back is
                        // disabled so back cannot dismiss the dialog.
                        showSimpleDialog(
                            getString(CommonR.string.are_you_sure),
                            getString(CommonR.string.logout_text),
                            getString(CommonR.string.logout),
                            getString(CommonR.string.cancel),
                            tag = "logoutConfirmationDialog",
                            disableBack = true
                        )
                    }
                    Event.RefreshApp -> SplashActivity.refreshApp(requireContext())
                    Event.OpenPrivacyPolicy -> {
                        CustomTabsIntent.Builder().build().launchUrl(
                            requireContext(),
                            Uri.parse(WebPage.PrivacyPolicy.url)
                        )
                    }
                }
            }
        )
        // The request key is the dialog tag, and "dialogAction" carries the pressed
        // DialogInterface button. Only BUTTON_POSITIVE logs out; any other value is ignored.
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

/*
 * Hosts the account details list screen in Compose and turns the view model's navigation events
 * into pages opened in custom tabs or a return to the splash flow. Account data is requested on
 * every resume, including the first one. That means coming back from an opened tab reloads it. The
 * composable gets the whole view model and reads its state directly. The injected splashNavigation
 * must be set before a SplashRedirect event arrives.
 */
package com.dravivan.android.feature.settings.account

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.web.ChromeTab
import com.dravivan.android.core.common.web.ChromeTabs
import com.dravivan.android.core.common.web.LocalizedChromeTab
import com.dravivan.android.core.common.web.LocalizedChromeTabs
import com.dravivan.android.core.interfaces.splash.SplashNavigation
import com.dravivan.android.feature.settings.account.ui.AccountDetailsListScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dravivan.android.core.common.base.BaseFragment as AccountDetailsBaseFragment
import com.dravivan.android.databinding.FragmentAccountDetailsBinding

class AccountDetailsFragment : Hilt_AccountDetailsFragment<AccountDetailsViewModel, FragmentAccountDetailsBinding>() {

    @Inject
    lateinit var splashNavigation: SplashNavigation

    override val viewModelClass: Class<AccountDetailsViewModel> = AccountDetailsViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_account_details

    override fun onResume() {
        super.onResume()
        // This runs in lifecycleScope, so the load is cancelled if the fragment is destroyed while
        // it is still in progress.
        lifecycleScope.launch { viewModel.getAccountData() }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.composeViewAccountDetails.setContentWithStrategy {
            HeadspaceTheme {
                AccountDetailsListScreen(viewModel = viewModel)
            }
        }
        // The when covers every subclass of the sealed NavigationEvent. A new event type added
        // there must be handled here.
        observe(viewModel.state.navigationEvents) { event ->
            when (event) {
                is AccountDetailsState.NavigationEvent.SocialAccountsRedirect ->
                    ChromeTabs.show(requireContext(), ChromeTab.LinkYourSocialAccounts)

                is AccountDetailsState.NavigationEvent.FaqRedirect ->
                    LocalizedChromeTabs.show(requireContext(), LocalizedChromeTab.FAQs)

                // SplashRedirect is an object, so it is matched by equality without is.
                AccountDetailsState.NavigationEvent.SplashRedirect -> {
                    // requireContext throws if the fragment is no longer attached when the event
                    // is delivered.
                    val context = requireContext()
                    splashNavigation.navigateToSplash(context)
                }
            }
        }
    }
}

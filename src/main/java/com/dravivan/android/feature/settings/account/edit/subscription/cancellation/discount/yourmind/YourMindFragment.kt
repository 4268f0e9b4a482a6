package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.interfaces.splash.SplashNavigation
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui.YourMindWillThankYouScreen
import javax.inject.Inject

/**
 * The "your mind will thank you" screen shown once the discounted subscription is taken: the new
 * price and start date, and a button back into the app (restarted from splash, as is back).
 */
class YourMindFragment : Hilt_YourMindFragment<YourMindViewModel>() {

    @Inject
    lateinit var splashNavigation: SplashNavigation

    override val viewModelClass = YourMindViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        YourMindWillThankYouScreen(viewModel = viewModel)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        viewModel.returnToAppEvent.observe(viewLifecycleOwner) { returnToApp() }
        handleBackButton { returnToApp() }
    }

    private fun returnToApp() {
        context?.let { splashNavigation.navigateToSplash(it) }
    }
}

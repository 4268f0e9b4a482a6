/*
 * Shows the welcome-back screen, colouring the status bar yellow while it is resumed and white
 * again on pause. The view model's Finish navigation event and the back button both send the user
 * to the splash screen through the injected SplashNavigation.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.interfaces.splash.SplashNavigation
import javax.inject.Inject
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentSubscriptionWelcomeBackBinding
import com.dravivan.android.core.common.R as CommonR

class SubscriptionCancellationWelcomeBackFragment :
    Hilt_SubscriptionCancellationWelcomeBackFragment<SubscriptionCancellationWelcomeBackViewModel, FragmentSubscriptionWelcomeBackBinding>() {

    override val viewModelClass = SubscriptionCancellationWelcomeBackViewModel::class.java

    override val layoutResId = R.layout.fragment_subscription_welcome_back

    /**
     * Hilt fills this when the fragment attaches, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var splashNavigation: SplashNavigation

    override fun onPause() {
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        super.onPause()
        (requireActivity() as AppCompatActivity).setStatusBarColor(CommonR.color.white)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).setStatusBarColor(CommonR.color.yellow_500)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.navigation.event.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    // Finish is matched by equality, not by type, and any other event is ignored.
                    WelcomeBackState.AccountDetails.Finish -> {
                        // Here it is the Context, shadowing the event; if the fragment is
                        // detached, no navigation happens.
                        context?.let {
                            splashNavigation.navigateToSplash(it)
                        }
                    }
                    else -> {}
                }
            }
        )

        handleBackButton {
            context?.let {
                splashNavigation.navigateToSplash(it)
            }
        }
    }
}

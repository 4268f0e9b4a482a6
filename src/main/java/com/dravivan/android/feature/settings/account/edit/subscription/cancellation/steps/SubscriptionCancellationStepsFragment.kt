/*
 * Shows the cancellation steps list and turns the view model's navigation events into screen
 * changes. An OpenUrl event starts a view intent for its URL, NavigateToSplash goes through the
 * injected SplashNavigation, and back presses are passed to the view model.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.SubscriptionStepsObserver
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.interfaces.splash.SplashNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentSubscriptionCancellationStepsBinding
import unnamed.StepsAdapter

@AndroidEntryPoint
class SubscriptionCancellationStepsFragment : Hilt_SubscriptionCancellationStepsFragment<SubscriptionCancellationStepsViewModel, FragmentSubscriptionCancellationStepsBinding>() {

    @Inject
    lateinit var splashNavigation: SplashNavigation
    override val layoutResId = R.layout.fragment_subscription_cancellation_steps
    override val viewModelClass = SubscriptionCancellationStepsViewModel::class.java

    /**
     * The observer is tied to viewLifecycleOwner, so events are delivered only while the
     * fragment's view exists.
     */
    override fun onViewLoad(bundle: Bundle?) {
        // The adapter is built from a default Builder, so this fragment passes it no step items or
        // settings.
        viewBinding.recyclerView.adapter = StepsAdapter(StepsAdapter.Builder())
        viewModel
            .state
            .navigationEvent
            .observe(
                viewLifecycleOwner,
                SubscriptionStepsObserver {
                    when (it) {
                        is StepsState.Event.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                        is StepsState.Event.NavigateToSplash -> {
                            // If the fragment is no longer attached, context is null and the
                            // splash navigation is skipped, which drops that event.
                            context?.let { context ->
                                splashNavigation.navigateToSplash(context)
                            }
                        }
                    }
                }
            )
        // Back presses go to the view model's onBackClick, so the view model decides what happens
        // next.
        handleBackButton {
            viewModel.onBackClick()
        }
    }
}

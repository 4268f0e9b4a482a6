/*
 * Hosts the store's navigation graph and turns store-host events into screen changes. onViewLoad
 * reads the launch extras, which can trigger an app refresh or a dark status bar. It then picks
 * the start destination, builds the start arguments and sets the graph. Last, it observes
 * storeHostEvent on the view model's state holder. handleRedirect, called from
 * PurchaseCompleteFragment, writes into that same storeHostEvent, so the observer set up in
 * onViewLoad carries out the navigation; only the CareOnboarding case acts directly and then
 * closes the host.
 */
package com.dravivan.android.storehost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.common.deeplinks.DeeplinkIntents
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.databinding.ActivityStorehostBinding
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.storehost.store.RedirectTo
import com.dravivan.android.storehost.store.UpsellMetadata
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.launch

class StoreHostActivity : Hilt_StoreHostActivity<StoreHostViewModel, ActivityStorehostBinding>() {
    override val layoutResId: Int = R.layout.activity_storehost
    override val viewModelClass: Class<StoreHostViewModel> = StoreHostViewModel::class.java

    object StoreHostIntents {
        /** Opens the store; once it is done, StoreHostNavigationState reads where to go from "redirectTo". */
        fun createIntentForUpsell(context: Context, redirectTo: RedirectTo): Intent =
            Intent(context, StoreHostActivity::class.java).putExtra("redirectTo", redirectTo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No offline banner displayed here
        setErrorOfflineBannerSupported(false)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Extras are read before the graph is built, and a REFRESH_APP launch still goes on with
        // the graph setup below.
        intent?.extras?.let { extras ->
            if (extras.getBoolean("REFRESH_APP")) {
                SplashActivity.refreshApp(this)
            }
            extras.getParcelable<UpsellMetadata>("upsellMetadata")?.let { upsellMetadata ->
                if (upsellMetadata.sleepModeEnabled) {
                    // Only sleep mode changes the bar here; otherwise it keeps the color the theme
                    // gave it.
                    setStatusBarColor(CommonR.color.midnight_900)
                }
            }
        }
        val navController = Navigation.findNavController(this, R.id.storeGraphFragment)
        val navGraph = navController.navInflater.inflate(R.navigation.store_graph)
        // The start destination must be changed before setGraph is called below, because setGraph
        // navigates to the graph's start destination straight away.
        if (intent?.extras?.getBoolean("SHOW_WELCOME_SCREEN") == true) {
            navGraph.setStartDestination(R.id.welcomeFragment)
        }
        val startArgs = Bundle().apply {
            // True only when the user is signed out, Google Play services reports SUCCESS and the
            // experiment returns Treatment. The && chain stops at the first false, so the
            // experiment is looked up only for signed-out users who have Play services.
            putBoolean("isFentenoExperiment",
                !authRepository.isUserAuthenticated &&
                        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@StoreHostActivity) == ConnectionResult.SUCCESS &&
                        viewModel.getExperimentVariation(ExperimentVariation.FentenoOnboardingUpsellVariation) == VariationType.Treatment
            )
            putBoolean("isOnboardingCompleted", authRepository.isUserAuthenticated)
            // Added last, so an intent extra under one of the keys above overrides the computed
            // value: a launch carrying isOnboardingCompleted=false keeps false even for a
            // signed-in user. Every other extra, such as redirectTo or upsellMetadata, also
            // reaches the start destination as an argument.
            intent?.extras?.let { putAll(it) }
        }
        navController.setGraph(navGraph, startArgs)

        observe(viewModel.stateHolder.storeHostEvent) { storeHostEventIdentity ->
            when(storeHostEventIdentity) {
                StoreHostNavigationState.StoreHostEvent.RefreshEvent -> SplashActivity.refreshApp(this)
                StoreHostNavigationState.StoreHostEvent.BlueSkyEvent -> startActivity(
                    DeeplinkIntents.createBlueskyFullIntent(this)
                )
                is StoreHostNavigationState.StoreHostEvent.ContentInfoEvent -> startActivity(
                    DeeplinkIntents.createContentInfoIntent(this, bundleOf(
                        "contentId" to storeHostEventIdentity.contentId,
                        "darkModeEnabled" to storeHostEventIdentity.darkModeEnabled,
                    ))
                )
            }
        }
    }

    /**
     * Maps the pending redirect to one step. Default opens Blue Sky when logged out and refreshes
     * the app when logged in. ContentInfo passes its id and dark-mode flag along. CareOnboarding
     * navigates away inside viewModelScope, then closes the host so the main screen carries it out.
     */
    fun handleRedirect() = with(viewModel) {
        val redirectTo = stateHolder.redirectTo
        // If redirectTo matches none of the three checks, nothing is posted and the host stays
        // open.
        if (redirectTo == RedirectTo.Default) {
            val stateHolderStoreHostEvent = stateHolder.storeHostEvent
            // Sign-in state is read when the redirect runs, not when the host was created, so it
            // reflects any change made while the store was open.
            stateHolderStoreHostEvent.value = if (!authRepository.isUserAuthenticated) {
                StoreHostNavigationState.StoreHostEvent.BlueSkyEvent
            } else {
                StoreHostNavigationState.StoreHostEvent.RefreshEvent
            }
        } else if (redirectTo is RedirectTo.ContentInfo) {
            stateHolder.storeHostEvent.value = StoreHostNavigationState.StoreHostEvent.ContentInfoEvent(
                redirectTo.contentInfoId,
                redirectTo.darkModeEnabled,
            )
        } else if (redirectTo == RedirectTo.CareOnboarding) {
            viewModelScope.launch {
                navigateAway()
                finish()
            }
        }
    }
}

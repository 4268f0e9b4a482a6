/*
 * Shows a care landing screen chosen by the care type in the view model's state, and reports
 * module impressions once the view loads. Content reads the current state to pick a composable.
 * onViewLoad ties module-name tracking to the view lifecycle and then tells the view model the
 * page has loaded.
 */
package com.dravivan.android.feature.care.landing

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.distinctUntilChanged
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.CareLandingObserver
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.feature.care.landing.ui.CareLandingPageStateful
import com.dravivan.android.feature.care.landing.ui.TherapyLandingPageStateful
import com.dravivan.android.feature.care.landing.ui.VideoCoachingLandingScreenStateful
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.core.common.base.BaseComposeFragment

@AndroidEntryPoint
class CareLandingFragment : Hilt_CareLandingFragment<CareLandingViewModel>() {

    override val viewModelClass = CareLandingViewModel::class.java

    @Composable
    @Suppress("ComplexMethod")
    override fun Content(args: ComposeScreenViewModelArgs) {
        // Only video coaching and therapy get their own screens; every other care type uses the
        // generic page.
        when (viewModel.stateHolder.state.value.careType) {
            CareType.VIDEO_COACHING -> VideoCoachingLandingScreenStateful(viewModel)
            CareType.THERAPY -> TherapyLandingPageStateful(viewModel)
            else -> CareLandingPageStateful(viewModel)
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // distinctUntilChanged drops repeated module names, so emissions "a", "a", "b" pass only
        // "a" and "b" to the observer. Each name is reported as a ModuleView event with
        // module_name in additionalInfo, and observing with viewLifecycleOwner ends this when the
        // view is destroyed.
        viewModel.stateHolder.state.value.moduleName
            .distinctUntilChanged()
            .observe(
                viewLifecycleOwner,
                CareLandingObserver { moduleName ->
                    viewModel.trackModuleImpression(
                        eventName = EventName.ModuleView,
                        additionalInfo = mapOf("module_name" to moduleName)
                    )
                }
            )
        // Runs only after the impression observer is registered.
        viewModel.onPageLoaded()
    }
}

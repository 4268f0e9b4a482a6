/*
 * Runs a timed loading screen that then moves on by itself. After the view loads, a ticker is
 * posted on a main-thread Handler and runs every 2.5 seconds. It flips the view flipper three
 * times, then asks the view model to navigate to PlanLoadingDestination with its entry point.
 * onDestroyView clears the handler so no tick runs after the view is gone, and pressing back opens
 * MainActivity instead.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.planloading

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.main.MainActivity
import unnamed.FragmentPlanLoadingBinding
import unnamed.PlanLoadingArgs
import unnamed.PlanLoadingDestination
import unnamed.PlanLoadingSubComponentArgs

class PlanLoadingFragment : BaseDaggerFragment<PlanLoadingViewModel, FragmentPlanLoadingBinding>() {

    override val viewModelClass: Class<PlanLoadingViewModel> = PlanLoadingViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_plan_loading

    private val navArgs: PlanLoadingArgs by navArgs()

    private val handler = Handler(Looper.getMainLooper())

    override fun createComponent() {
        // The entry point from the navigation arguments is copied into the subcomponent arguments
        // before injection, so the injected view model can carry it.
        component.createPlanLoadingSubComponent(PlanLoadingSubComponentArgs().apply { entryPoint = navArgs.entryPoint }).inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        handleBackButton {
            startActivity(MainActivity.newIntent(requireContext()))
        }

        var tickCount = 0
        // First tick runs at 2.5 s. tickCount is passed by value, so the ticker counts 1, 2 and 3
        // (flips at 2.5, 5 and 7.5 s) and navigates on 4 at 10 s.
        handler.postDelayed(PlanLoadingTicker(tickCount, handler, this), 2500)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so a queued tick can't reach a destroyed
        // binding.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Shows the next loading step every 2.5 seconds, then navigates on after the fourth tick.
    private class PlanLoadingTicker(
        private var tickCount: Int,
        private val handler: Handler,
        private val fragment: PlanLoadingFragment
    ) : Runnable {
        override fun run() {
            tickCount++
            if (tickCount < 4) {
                // Reposting before the flip keeps the next tick scheduled.
                handler.postDelayed(this, 2500)
                fragment.viewBinding.viewFlipper.showNext()
            } else {
                fragment.viewModel.navigate(PlanLoadingDestination(fragment.viewModel.entryPoint))
            }
        }
    }
}

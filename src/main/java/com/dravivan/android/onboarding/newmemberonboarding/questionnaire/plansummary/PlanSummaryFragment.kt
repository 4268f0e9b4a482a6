/*
 * Shows the plan summary list and reacts to PlanSummaryState from the view model. A navigation
 * event either launches the store activity through a result launcher or starts MainActivity. The
 * statsBlur value either blurs the stats container or removes the blur and shows the unblurred
 * view. The entry point from the navigation arguments seeds the Dagger subcomponent, and pressing
 * back opens MainActivity.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.main.MainActivity
import com.dravivan.android.mode.modules.newmemberonboarding.ui.blur.Blurry
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import unnamed.FragmentPlanSummaryBinding
import unnamed.PlanSummaryAdapter
import unnamed.PlanSummaryArgs
import unnamed.PlanSummaryItemDecoration
import unnamed.PlanSummaryState.Action
import unnamed.PlanSummarySubComponentArgs

class PlanSummaryFragment : BaseDaggerFragment<PlanSummaryViewModel, FragmentPlanSummaryBinding>() {

    override val viewModelClass: Class<PlanSummaryViewModel> = PlanSummaryViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_plan_summary

    private val navArgs: PlanSummaryArgs by navArgs()

    /**
     * The launcher is registered as a property initializer, during construction, because
     * registerForActivityResult must be called before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlanSummaryResultCallback(this))

    fun updateStatsBlur(visible: Boolean) {
        if (visible) {
            // Posting onto the container's message queue runs the blur later on the main thread
            // instead of during this call.
            viewBinding.statContainer.post(StatsBlurRunnable(this))
        } else {
            val blurTarget = viewBinding.statContainer
            // Removing the blur from the container only hides it; the unblurred view is made
            // visible next.
            Blurry.delete(blurTarget)
            viewBinding.unblurredView.visibility = View.VISIBLE
        }
    }

    override fun createComponent() {
        component.createPlanSummarySubComponent(PlanSummarySubComponentArgs().apply { entryPoint = navArgs.entryPoint }).inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {

        handleBackButton {
            startActivity(MainActivity.newIntent(requireContext()))
        }

        val planSummaryAdapter = PlanSummaryAdapter()
        viewBinding.recyclerView.apply {
            adapter = planSummaryAdapter
            addItemDecoration(PlanSummaryItemDecoration(planSummaryAdapter, requireContext()))
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewLoad.
        viewModel.state.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                Action.NavigateToStore -> {
                    resultLauncher.launch(StoreHostActivity.newIntent(requireContext(), RedirectTo.Default))
                }
                Action.NavigateToMain -> {
                    startActivity(MainActivity.newIntent(requireContext()))
                }
            }
        }

        viewModel.state.statsBlur.observe(viewLifecycleOwner) {
            // true blurs the stats and false removes the blur; the view model sets true only for
            // non-subscribers.
            updateStatsBlur(it)
        }
    }
}

/*
 * Hosts the goal settings summary as Compose content inside a view-binding layout, showing the
 * completed-day and exercise counts from the view model's state holder on
 * GoalSettingsSummaryScreen. Both the main button and the exit control record a CTA event through
 * the view model and then close the activity.
 */
package com.dravivan.android.goalsettingssummary

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravivan.android.R
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.base.BaseActivity
import unnamed.GoalSettingsSummaryBinding
import com.dravivan.android.core.common.compose.HeadspaceTheme

class GoalSettingsSummaryActivity : BaseActivity<GoalSettingsSummaryViewModel, GoalSettingsSummaryBinding>() {
    override val layoutResId: Int = R.layout.activity_goal_settings_summary
    override val viewModelClass: Class<GoalSettingsSummaryViewModel> = GoalSettingsSummaryViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.goalSettingSummary.apply {
            // Dispose the Composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HeadspaceTheme {
                    val viewModel = viewModel<GoalSettingsSummaryViewModel>()
                    // collectAsState without an initial value requires a StateFlow, so the first
                    // frame already shows the counts set in the view model's init, and any later
                    // state update recomposes the screen.
                    val stateFlow by viewModel.stateHolder.state.collectAsState()
                    HeadspaceTheme {
                        // Each callback tracks first and then calls finish(), so its CTA label
                        // (Complete or Exit) is sent before the activity closes.
                        GoalSettingsSummaryScreen(
                            numberOfDays = stateFlow.completedDays,
                            exercisesCompleted = stateFlow.mediaCount,
                            onButtonTapped = {
                                viewModel.trackActivityCta(ctaLabel = CtaLabel.Complete)
                                finish()
                            },
                            onExitTapped = {
                                viewModel.trackActivityCta(ctaLabel = CtaLabel.Exit)
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }
}

/*
 * Hosts the sleep assessment as a Compose flow inside a view-binding layout and routes the view
 * model's events back to the activity. On load, the content view shows SleepAssessmentFlow driven
 * by this activity's view model. The activity then observes events, finishing on close and showing
 * an error snackbar with the event's message. System back presses go to the view model instead of
 * closing the activity directly.
 */
package com.dravivan.android.guidedprogram.sleep

import android.os.Bundle
import androidx.activity.addCallback
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.survey.result.ui.sleep.SleepAssessmentFlow
import com.dravivan.android.core.common.base.BaseActivity
import com.dravivan.android.databinding.SleepAssessmentHostActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepAssessmentHostActivity :
    Hilt_SleepAssessmentHostActivity<SleepAssessmentHostViewModel, SleepAssessmentHostActivityBinding>() {
    override val layoutResId: Int
        get() = R.layout.sleep_assessment_host_activity

    override val viewModelClass: Class<SleepAssessmentHostViewModel>
        get() = SleepAssessmentHostViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        viewBinding.sleepAssessmentContent.setContentWithStrategy {
            HeadspaceTheme {
                SleepAssessmentFlow(viewModel = viewModel)
            }
        }

        // observe viewModel events
        viewModel.events.observe(this) { event ->
            when (event) {
                // A close event only finishes the activity; no result is set before finishing.
                SleepAssessmentEvent.CloseEvent -> finish()

                is SleepAssessmentEvent.ShowErrorEvent -> {
                    // The snackbar is attached to the Compose host view, so it appears over the
                    // assessment without replacing it.
                    HeadspaceSnackbar(viewBinding.sleepAssessmentContent)
                        .setText(event.message)
                        .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
                        .setCloseButton()
                        .show()
                }
            }
        }

        // This callback is enabled when added and is tied to the activity's lifecycle, so back
        // never finishes the activity by default; only the view model decides, for example by
        // emitting CloseEvent.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClick()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}

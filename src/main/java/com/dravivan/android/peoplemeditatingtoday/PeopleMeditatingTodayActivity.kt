/*
 * Shows a full-screen loading animation and then opens MainActivity when the view model reports
 * the NavigateMainActivity event. The animation's progress goes to the view model on every update
 * and comes back as the start point, so it can resume where it stopped. Both the end of the
 * animation and a back press call onLottieCompleted.
 */
package com.dravivan.android.peoplemeditatingtoday

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.main.MainActivity
import com.dravivan.android.databinding.ActivityPeopleMeditatingTodayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleMeditatingTodayActivity :
    Hilt_PeopleMeditatingTodayActivity<PeopleMeditatingTodayViewModel, ActivityPeopleMeditatingTodayBinding>() {
    override val viewModelClass: Class<PeopleMeditatingTodayViewModel>
        get() = PeopleMeditatingTodayViewModel::class.java
    override val layoutResId: Int
        get() = R.layout.activity_people_meditating_today

    override fun onViewLoad(savedInstanceState: Bundle?) {
        setErrorOfflineBannerSupported(false)
        // An enabled callback takes over the back press, so the back key does not close this
        // screen. It makes the same view-model call as the animation ending.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onLottieCompleted()
        }
        viewModel.navigationEvent.observe(this) {
            // Only this event is acted on; any other value emitted here is ignored.
            if (it == PlayerStatsEvent.NavigateMainActivity) {
                Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity,
                    // so this loading screen is not left on the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            }
        }
        viewBinding.peopleMeditatingTodayContent.setContentWithStrategy {
            // The start point is read from the view model, so a rebuilt screen begins the clip
            // from the last stored progress instead of from zero.
            PeopleMeditatingTodayScreen(currentProgress = viewModel.animationProgress,
                onAnimationProgress = {
                    viewModel.setAnimationProgress(it)
                },
                onAnimationEnd = {
                    viewModel.onLottieCompleted()
                })
        }
    }
}

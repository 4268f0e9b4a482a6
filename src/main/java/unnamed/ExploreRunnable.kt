package unnamed

import com.dravivan.android.explore.ui.ExploreViewModel

/**
 * The explore view model's delayed step of an onboarding launch, posted 200 ms after the topic
 * opens while onboarding is unfinished. Step 1 (the only one posted) marks onboarding complete,
 * so a later launch from onboarding opens nothing; this body is worked out from the caller, as no
 * file shows it.
 */
class ExploreRunnable(private val viewModel: ExploreViewModel, private val step: Int) : Runnable {
    override fun run() {
        if (step == 1) viewModel.onBoardingRepository.setOnboardingComplete()
    }
}

/*
 * Callable as a function that yields the third paygate experiment's variation, returning Control
 * once onboarding is complete so the experimenter is asked only while onboarding is unfinished.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import javax.inject.Inject

class PaygateExperiment3 @Inject constructor(
    private val variationExperimenter: VariationExperimenter,
    private val onBoardingRepository: OnBoardingRepository
) : () -> VariationType {

    override fun invoke(): VariationType = if (onBoardingRepository.isOnboardingComplete())
        VariationType.Control else variationExperimenter(ExperimentVariation.PaygateExperiment3Variation)
}

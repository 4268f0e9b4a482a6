/*
 * Picks the variation for PaygateExperiment1Variation, but forces Control without asking the
 * variation experimenter when onboarding is already complete or Google Play services are
 * unavailable.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.playservices.MobileServicesManager
import com.dravivan.android.onboarding.data.OnBoardingRepository

class PaygateExperiment1(
    private val variationExperimenter: VariationExperimenter,
    private val onBoardingRepository: OnBoardingRepository,
    private val mobileServicesManager: MobileServicesManager,
) : () -> VariationType {

    private fun shouldExclude(): Boolean {
        return onBoardingRepository.isOnboardingComplete() || mobileServicesManager.isGooglePlayServicesAvailable().not()
    }

    override fun invoke(): VariationType {
        // Returning early means excluded users never reach the variation experimenter, so it
        // assigns them nothing.
        if (shouldExclude()) return VariationType.Control
        return variationExperimenter.invoke(ExperimentVariation.PaygateExperiment1Variation)
    }
}

/*
 * Resolves the variation for the referral V3 experiment by passing that experiment to the injected
 * experimenter on each call.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

class ReferralV3Variation(private val variationExperimenter: VariationExperimenter) : () -> VariationType {
    override fun invoke(): VariationType = variationExperimenter(ExperimentVariation.ReferralV3Variation)
}

/*
 * Wraps a VariationExperimenter as a no-argument function that asks it for the social footer
 * experiment's variation on every call.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

class SocialProgramFooterVariation(
  private val variationExperimenter: VariationExperimenter
) : () -> VariationType {

  override fun invoke(): VariationType {
    return variationExperimenter(ExperimentVariation.SocialFooterVariation)
  }
}

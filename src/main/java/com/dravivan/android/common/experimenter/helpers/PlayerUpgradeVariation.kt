/*
 * Resolves the player-upgrade experiment's variation. Invoking an instance asks the injected
 * VariationExperimenter for ExperimentVariation.PlayerUpgradeVariation and returns the
 * VariationType it gives back.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

class PlayerUpgradeVariation(
    private val variationExperimenter: VariationExperimenter
) : () -> VariationType {
    override fun invoke() = variationExperimenter(ExperimentVariation.PlayerUpgradeVariation)
}

/*
 * Wraps the MonthlyPriceTest experiment. Invoking it returns the user's variation from the
 * variation experimenter, while a separate check asks the experimenter manager whether the user is
 * enrolled at all.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager

class MonthlyPriceExperiment(
        private val variationExperimenter: VariationExperimenter,
        private val experimenterManager: ExperimenterManager,
) : () -> VariationType {

    fun isUserInExperiment(): Boolean {
        val result = experimenterManager.getExperimentVariable(ExperimentVariation.MonthlyPriceTest)
        // A missing experiment variable counts as not enrolled.
        return result?.isUserInExperiment() ?: false
    }

    override fun invoke(): VariationType {
        return variationExperimenter.invoke(ExperimentVariation.MonthlyPriceTest)
    }
}

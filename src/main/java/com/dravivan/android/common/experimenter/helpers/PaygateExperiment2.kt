/*
 * On each invoke, asks VariationExperimenter for PaygateTest2ButtonCopyExperimentVariation and
 * returns its VariationType, with nothing cached.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

import unnamed.ij1

class PaygateExperiment2(private val variationExperimenter: VariationExperimenter) : ij1<VariationType> {
    override fun invoke(): VariationType =
        variationExperimenter(ExperimentVariation.PaygateTest2ButtonCopyExperimentVariation)
}

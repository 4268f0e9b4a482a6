/*
 * On each invoke, asks VariationExperimenter for the GroupMeditationFaceliftVariation experiment
 * and returns its VariationType, with nothing cached between calls.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation

import unnamed.ij1

class GroupMeditationFaceliftVariation(private val variationExperimenter: VariationExperimenter) : ij1<VariationType> {
    override fun invoke(): VariationType =
        variationExperimenter(ExperimentVariation.GroupMeditationFaceliftVariation)
}

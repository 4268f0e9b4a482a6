/*
 * Function object that returns the VariationType the injected experimenter assigns to the
 * single-SKU variation, so callers only need to invoke it.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

class SingleSku(private val variationExperimenter: VariationExperimenter) : () -> VariationType {
    override fun invoke() = variationExperimenter.invoke(ExperimentVariation.SingleSkuVariation)
}

package com.dravivan.android.peoplemeditatingtoday

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

/**
 * The people-meditating-today loading screen is shown to users in the experiment's treatment
 * group; showing it marks the start of the experiment for them.
 */
class PeopleMeditatingTodayManager(
    private val variationExperimenter: VariationExperimenter,
    private val experimenterManager: ExperimenterManager,
) {
    fun shouldShowLoadingScreen(): Boolean =
        variationExperimenter(ExperimentVariation.PeopleMeditatingTodayExperimentVariation) == VariationType.Treatment

    fun onLoadingScreenShown() {
        experimenterManager.markExperimentStart(
            ExperimentVariation.PeopleMeditatingTodayExperimentVariation,
            VariationType.Treatment
        )
    }
}

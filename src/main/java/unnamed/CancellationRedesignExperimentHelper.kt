package unnamed

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType

/**
 * Whether the redesigned cancellation flow (subscription details, reasons, discount) is shown:
 * the treatment of the cancellation flow redesign experiment. Read each time, so a changed
 * variation shows on the next screen.
 */
class CancellationRedesignExperimentHelper(private val variationExperimenter: VariationExperimenter) {

    fun isRedesignEnabled(): Boolean =
        variationExperimenter(ExperimentVariation.CancellationFlowRedesignVariation) == VariationType.Treatment

    fun isEnabled(): Boolean = isRedesignEnabled()
}

/*
 * Turns the deferred-registration experiment variable into a DeferredRegVariationType, only for
 * anonymous users; invoke reads the variable's string value from ExperimenterManager, and
 * inDeferredRegExperiment builds on invoke.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.user.UserRepository

class DeferredRegVariation(
    private val experimenterManager: ExperimenterManager,
    private val userRepository: UserRepository
) : () -> DeferredRegVariationType? {

    /**
     * Only Variation1 and Variation2 count; Control, Variation3 and null all give false.
     */
    fun inDeferredRegExperiment(): Boolean {
        val deferredRegVariationType = invoke()
        return deferredRegVariationType == DeferredRegVariationType.Variation1 ||
            deferredRegVariationType == DeferredRegVariationType.Variation2
    }

    /**
     * For a user who is not anonymous the experiment variable is never read and the result is
     * null.
     */
    override fun invoke(): DeferredRegVariationType? = if (userRepository.isAnonymous()) {
        // A missing variable, or a value matching none of the four strings exactly, falls to else
        // and yields null.
        when (experimenterManager.getExperimentVariable(
            ExperimentVariation.DeferredRegistrationVariation)?.variableValue
        ) {
            "control" -> DeferredRegVariationType.Control
            "variation_1" -> DeferredRegVariationType.Variation1
            "variation_2" -> DeferredRegVariationType.Variation2
            "variation_3" -> DeferredRegVariationType.Variation3
            else -> null
        }
    } else {
        null
    }
}

/*
 * Resolves the new-member onboarding experiment variation and uses it to decide whether the DPL
 * module is shown; the class can be called as a function that returns the variation.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.user.UserRepository
import javax.inject.Inject

class NewMemberOnboardingVariation @Inject constructor(
    private val variationExperimenter: VariationExperimenter,
    private val userRepository: UserRepository
) : () -> VariationType {

    override fun invoke(): VariationType {
        return variationExperimenter(ExperimentVariation.NewMemberOnboardingVariation)
    }

    fun shouldShowDplModule(): Boolean {
        return when (invoke()) {
            VariationType.Variation1 -> true
            VariationType.Variation2 -> true
            // Variation1 and Variation2 always show the module, Variation3 shows it only to
            // subscribers, and any other variation hides it.
            VariationType.Variation3 -> userRepository.isSubscriber()
            else -> false
        }
    }

}

/*
 * Decides whether content is locked for the current user, and is called as a no-argument Boolean
 * function. Feature flags are checked first. Then the user's DeferredRegistration variation
 * decides, and stored user state is the fallback.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.Experiment
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.user.UserRepository

class LockedContent(
    private val experimenterManager: ExperimenterManager,
    private val userRepository: UserRepository,
    private val newlyCreatedUserHelper: NewlyCreatedUserHelper
) : () -> Boolean {

    override fun invoke(): Boolean {

        val variation = experimenterManager.getVariation(
            Experiment.DeferredRegistration.key,
            userRepository.getOrGenerateUuid()
        )

        // NewMemberOnboarding being on unlocks content, whatever any other flag or variation says.
        return if (
            experimenterManager.fetchFeatureState(Feature.NewMemberOnboarding)
        ) {
            false
        } else {
            when {
                // This flag locks content for every variation, including a missing one.
                experimenterManager.fetchFeatureState(Feature.GlobalHundredPercentLocked) -> true
                // A missing variation, or one not matched below, uses the stored user check.
                variation == null ->
                    isLockedContentForNewUser()
                variation.`is`("variation_1") ||
                        variation.`is`("control") -> false
                variation.`is`("variation_2") ||
                        variation.`is`("variation_3") -> true
                else -> isLockedContentForNewUser()
            }
        }
    }

    private fun isLockedContentForNewUser(): Boolean {
        // A user already flagged lockedContentV2 stays locked. An unflagged new user gets the
        // HundredPercentLocked flag. Anyone else is unlocked.
        return if (
            !userRepository.lockedContentV2 && newlyCreatedUserHelper()
        ) {
            experimenterManager.fetchFeatureState(Feature.HundredPercentLocked)
        } else {
            userRepository.lockedContentV2
        }
    }
}

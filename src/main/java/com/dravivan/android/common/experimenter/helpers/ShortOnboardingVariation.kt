/*
 * Picks the short onboarding arm for the current user and can be called as a function returning a
 * nullable type. Users that the bucketing helper rejects for the experiment's excluded user types
 * get Control without the manager being asked. For all other users the experiment's variable value
 * is mapped to an arm.
 */
package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.common.experimenter.Experiment
import com.dravivan.android.common.experimenter.ExperimentVariation
import com.dravivan.android.common.experimenter.ExperimenterManager

class ShortOnboardingVariation(
    private val experimenterManager: ExperimenterManager,
    private val bucketingHelper: BucketingHelper
) : () -> ShortOnboardingVariationType? {
    override operator fun invoke(): ShortOnboardingVariationType? {
        val isNotExcluded = bucketingHelper
            .shouldBucketUser(
                ExperimentVariation.ShortOnboardingVariation.experiment.excludedUserTypes
            )

        // Excluded users get Control here, so the experiment lookup below runs only for bucketed
        // users.
        if (!isNotExcluded) {
            return ShortOnboardingVariationType.Control
        }

        val variation = experimenterManager
            .getExperimentStatsig(Experiment.ShortOnboarding)

        // An unknown or missing value gives null rather than Control, so callers must handle the
        // case with no arm.
        return when (variation?.variableValue) {
            "control" -> ShortOnboardingVariationType.Control
            "variation_1" -> ShortOnboardingVariationType.Variation1
            "variation_2" -> ShortOnboardingVariationType.Variation2
            "variation_3" -> ShortOnboardingVariationType.Variation3

            else -> null
        }
    }

    /**
     * Each of these helpers calls invoke again, which repeats both the bucketing check and the
     * lookup.
     */
    fun isVariation1() = ShortOnboardingVariationType.Variation1 == this.invoke()

    fun isVariation2() = ShortOnboardingVariationType.Variation2 == this.invoke()

    fun isVariation3() = ShortOnboardingVariationType.Variation3 == this.invoke()
}

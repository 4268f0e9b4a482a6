/*
 * Works out once, at construction, whether to go to BlueSky. That is true only when the Nmo
 * rollout is off and the user is either a subscriber or in Variation1 or Variation3. Later changes
 * to these inputs are not seen.
 */
package com.dravivan.android.auth.ui.gdpr

import com.dravivan.android.common.experimenter.helpers.NmoRolloutVariation
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1
import com.dravivan.android.common.experimenter.helpers.VariationType
import com.dravivan.android.common.user.UserRepository

class GdprViewModelExperimentHelper(
    onboardingExperiment1: OnboardingExperiment1,
    nmoRolloutVariation: NmoRolloutVariation,
    userRepository: UserRepository
){
    val shouldGoToBlueSky = !nmoRolloutVariation.isNmoEnabled && (userRepository.isSubscriber || (onboardingExperiment1() in listOf(
        VariationType.Variation1,
        VariationType.Variation3
    )))
}

/*
 * Reads the ReferralV3 feature state from the experimenter manager once, at construction, and
 * keeps it in shouldPresentGuestPass.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals

import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature

class GuestPassExperimentHelper(
    experimenterManager: ExperimenterManager
) {

    val shouldPresentGuestPass = experimenterManager.getFeatureState(Feature.ReferralV3)
}

/*
 * Records a preferred content update under the type the caller gives, always with status Complete,
 * and stores the label under cta_label.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivityUpdatePreferredContent(
    label: String,
    activityType: ActivityType,
) : ActivityContractObject(activityType, ActivityStatus.Complete , MParticle.EventType.Other){
    init {
        trackingMap["cta_label"] = label
    }
}

/*
 * Search completion event sent as UserContent, storing the searchParam string under
 * search_parameters.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.mparticle.MParticle

class ActivitySearchComplete(
    searchParam: String
) : ActivityContractObject(
    ActivityType.Search,
    ActivityStatus.Complete,
    MParticle.EventType.UserContent
) {
    init {
        trackingMap["search_parameters"] = searchParam
    }
}

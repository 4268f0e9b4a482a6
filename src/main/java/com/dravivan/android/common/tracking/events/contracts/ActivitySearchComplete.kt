package com.dravivan.android.common.tracking.events.contracts

import com.mparticle.MParticle

/**
 * The class is used to log the Search event when search completed.
 * @see ActivityContractObject
 */
class ActivitySearchComplete(searchParam: String) : ActivityContractObject(
    type = ActivityType.Search,
    status = ActivityStatus.Complete,
    mparticleEventType = MParticle.EventType.UserContent
) {

    init {
        // The text is stored as given. An empty string still produces the "search_parameters" key.
        trackingMap.put("search_parameters", searchParam)
    }
}

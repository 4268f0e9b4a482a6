/*
 * Carries an optional average meditation length under the MeditationLength event name; null adds
 * no entry.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.EventName

class MeditationLengthContractObject(averageMeditationLength: String? = null) : ContractObject() {
    init {
        averageMeditationLength?.let { trackingMap.put(EventName.MeditationLength.name, it) }
    }
}

/*
 * Tracking payload holding only an average meditation length under the key
 * EventName.MeditationLength.name; null adds no entry.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.tracking.events.EventName

class MeditationLengthContractObject(averageMeditationLength: String? = null): ContractObject() {

    init {
        averageMeditationLength?.let {
            this.trackingMap[EventName.MeditationLength.name] = it
        }
    }
}

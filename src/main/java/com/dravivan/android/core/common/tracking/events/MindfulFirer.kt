/*
 * Contract for sending named events; a list is sent by firing each item in order under the same
 * name.
 */
package com.dravivan.android.core.common.tracking.events

import com.dravivan.android.core.common.tracking.events.contracts.ContractObject

interface MindfulFirer {
    fun fire(eventName: String, event: ContractObject)
    fun fire(eventName: String, events: List<ContractObject>) {
        events.forEach { fire(eventName, it) }
    }
    fun initialize()
    fun updateSessionData()
}

/*
 * Marks the firer type the factory returns; its list fire only passes through to MindfulFirer's
 * default.
 */
package com.dravivan.android.core.common.tracking.events

import com.dravivan.android.core.common.tracking.events.contracts.ContractObject

interface MainMindfulFirer : MindfulFirer {
    override fun fire(eventName: String, events: List<ContractObject>) {
        super.fire(eventName, events)
    }
}

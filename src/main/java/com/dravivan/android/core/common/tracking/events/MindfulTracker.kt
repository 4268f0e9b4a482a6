package com.dravivan.android.core.common.tracking.events

import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject

open class MindfulTracker(
    private val firer: MindfulFirer,
    private val logCatcher: LogCatcher,
) {
    @Generated
    open fun fireEvent(eventName: String, eventData: ContractObject) {
        firer.fire(eventName, eventData)
    }

    open fun initializeFirer() {
        firer.initialize()
    }

    open fun updateSessionData() {
        firer.updateSessionData()
    }

    @Generated
    open fun fireEvent(eventName: String, eventData: List<ContractObject>) {
        firer.fire(eventName, eventData)
    }
}

package com.dravivan.android.core.common.experimenter

import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger

/**
 * Passes tracked events on to Statsig, once it has started, with their non-empty tracking values
 * as metadata.
 */
class StatsigLogger(
    private val statsigManager: StatsigManager,
    private val logger: Logger,
) {

    fun logFilteredEvent(eventName: String, event: ContractObject) {
        if (!statsigManager.isInitialized()) return
        try {
            statsigManager.logEvent(eventName, event.trackingMap.filterValues { it.isNotEmpty() })
        } catch (error: IllegalArgumentException) {
            logger.error(error, "StatsigLogger")
        }
    }
}

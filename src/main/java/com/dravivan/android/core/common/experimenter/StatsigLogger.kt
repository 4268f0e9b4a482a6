/*
 * Both entry points go through runStatsigOperation, which asks the manager whether the SDK is
 * ready and logs an error instead of sending when it is not; logFilteredEvent also drops any name
 * outside TRACKING_EVENTS.
 */
package com.dravivan.android.core.common.experimenter

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger

/**
 * Sends tracking events to Statsig. Events are dropped, not queued, while Statsig is not
 * initialized.
 */
class StatsigLogger(
    private val statsigManager: StatsigManager,
    private val logger: Logger,
) {
    private fun runStatsigOperation(operation: () -> Unit) {
        if (statsigManager.isInitialized()) {
            try {
                operation()
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught and logged; any other exception from the
                // SDK reaches the caller.
                logger.error(e, StatsigExperimenter.STATSIG_ERROR_TAG)
            }
        } else {
            logger.error("${StatsigExperimenter.STATSIG_ERROR_TAG}: sdk not initialized before calling StatsigLogger")
        }
    }

    /**
     * The event's generated info goes as metadata, with no value.
     */
    fun logEvent(eventName: String, event: ContractObject) =
        runStatsigOperation { statsigManager.logEvent(eventName, null, event.generateInfo()) }

    /**
     * Only the events of TRACKING_EVENTS reach Statsig.
     */
    fun logFilteredEvent(eventName: String, event: ContractObject) {
        if (TRACKING_EVENTS.contains(eventName))
            runStatsigOperation { statsigManager.logEvent(eventName, metadata = event.generateInfo()) }
    }

    companion object {
        /**
         * The screen-view entry is the screen's name plus " screenview", so a caller must pass
         * that exact string for it to match.
         */
        val TRACKING_EVENTS = listOf(
            EventName.SignUpSuccessEvent.name,
            EventName.ContentStart.name,
            EventName.ContentComplete.name,
            EventName.FreeTrialStart.name,
            Screen.PurchaseCompleted.name + " screenview",
        )
    }
}

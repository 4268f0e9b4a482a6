/*
 * Forwards analytics events to StatsigManager, sending each one through runStatsigOperation, which
 * runs the call only when the manager is initialized and logs an IllegalArgumentException instead
 * of throwing it. logEvent sends every event, while logFilteredEvent sends only names listed in
 * TRACKING_EVENTS.
 */
package com.dravivan.android.common.experimenter

import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ContractObject
import com.calretix.android.logger.Logger

class StatsigLogger(
    private val statsigManager: StatsigManager,
) {
    /**
     * Calls made before initialization are dropped, not queued, and exceptions other than
     * IllegalArgumentException still reach the caller.
     */
    private fun runStatsigOperation(uo: () -> Unit) {
        if (statsigManager.isInitialized) {
            try {
                uo()
            } catch (e: IllegalArgumentException) {
                Logger.logThrowableWithMessage(e, "STATSIG uninitialized error")
            }
        } else {
            Logger.logError("STATSIG uninitialized error: sdk not initialized before calling StatsigLogger")
        }
    }

    fun logEvent(eventName: String, event: ContractObject) =
        runStatsigOperation { statsigManager.logEvent(eventName, null, event.generateInfo()) }

    fun logFilteredEvent(eventName: String, event: ContractObject) {
        if (TRACKING_EVENTS.contains(eventName))
            runStatsigOperation { statsigManager.logEvent(eventName, metadata = event.generateInfo()) }
    }

    companion object {
        /**
         * The last entry is a screen name plus " screenview", so a filtered call must pass that
         * exact string to match.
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

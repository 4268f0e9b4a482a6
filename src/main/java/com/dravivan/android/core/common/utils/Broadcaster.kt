/*
 * Keeps an ordered list of no-argument callbacks and runs them in registration order on each emit.
 */
package com.dravivan.android.core.common.utils

/**
 * Simple broadcaster that invokes every registered callback on emit.
 */
class Broadcaster {
    private val subscriptions = mutableListOf<() -> Unit>()

    fun emit() {
        for (subscription in subscriptions) {
            subscription.invoke()
        }
    }

    fun register(onBroadcast: () -> Unit) {
        // Duplicates are detected by equals, so a callback runs at most once per emit.
        if (!subscriptions.contains(onBroadcast)) {
            subscriptions += onBroadcast
        }
    }

    fun unregister(onBroadcast: () -> Unit) {
        subscriptions -= onBroadcast
    }
}

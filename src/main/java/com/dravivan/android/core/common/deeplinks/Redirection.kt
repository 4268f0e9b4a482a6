package com.dravivan.android.core.common.deeplinks

/**
 * Holds a redirect value that can be consumed once.
 */
class Redirection<T>(var value: T?) {
    /**
     * Returns the current value and consumes it for future gets on the same instance.
     */
    val andReset: T?
        get() {
            val oldValue = value
            // After one read, later gets return null until value is set again.
            if (oldValue != null) {
                value = null
            }
            return oldValue
        }
}

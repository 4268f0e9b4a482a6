/*
 * Holds an event name with its untyped data and whether that data is a list.
 */
package com.dravivan.android.core.common.tracking.events

class CachedEvent(
    val eventName: String,
    val eventData: Any,
    val isList: Boolean = false
)

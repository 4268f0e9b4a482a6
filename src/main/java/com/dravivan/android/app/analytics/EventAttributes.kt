package com.dravivan.android.app.analytics

/** What an event, context or property set adds to the attributes sent with an event. */
interface EventAttributes {
    fun toAttributes(): Map<String, String?>
}

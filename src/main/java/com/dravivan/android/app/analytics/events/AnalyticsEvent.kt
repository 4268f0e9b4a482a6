package com.dravivan.android.app.analytics.events

import com.dravivan.android.app.analytics.EventAttributes

/** An event by name, with an optional label and property (e.g. the content id and the source). */
open class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val label: String? = null,
    val property: String? = null,
) : EventAttributes {
    override fun toAttributes(): Map<String, String?> = mapOf("label" to label, "property" to property)
}

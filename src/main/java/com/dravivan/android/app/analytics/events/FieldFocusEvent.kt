package com.dravivan.android.app.analytics.events

/** A form field taking focus on a screen. */
class FieldFocusEvent(val field: String?, val screen: String?) : AnalyticsEvent("field_focus") {
    override fun toAttributes(): Map<String, String?> = mapOf("field" to field, "screen" to screen)
}

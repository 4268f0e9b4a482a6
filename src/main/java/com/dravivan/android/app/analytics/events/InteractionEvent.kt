package com.dravivan.android.app.analytics.events

/** A non-button interaction (a swipe, a card coming into view) in a module, with a label. */
class InteractionEvent(
    val interaction: String?,
    val type: String?,
    val module: String?,
    val interactionLabel: String?,
) : AnalyticsEvent("interaction") {
    override fun toAttributes(): Map<String, String?> =
        mapOf("interaction" to interaction, "type" to type, "module" to module, "label" to interactionLabel)
}

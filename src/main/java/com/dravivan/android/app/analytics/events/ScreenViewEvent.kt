package com.dravivan.android.app.analytics.events

/**
 * A screen shown: its type (screen, modal, card, view), category (the nav section), screen name,
 * label and, for carousel cards, the 1-based position.
 */
class ScreenViewEvent @JvmOverloads constructor(
    val type: String?,
    val category: String?,
    val screen: String?,
    val screenLabel: String?,
    val position: Double? = null,
) : AnalyticsEvent("screen_view") {

    constructor(category: String?, screen: String?) : this(null, category, screen, null)

    constructor(screen: String?) : this(null, null, screen, null)

    override fun toAttributes(): Map<String, String?> = mapOf(
        "type" to type,
        "category" to category,
        "screen" to screen,
        "label" to screenLabel,
        "position" to position?.toString(),
    )
}

package com.dravivan.android.app.analytics.events

/** A tap on a button (its analytics name) on a screen; either may be null. */
class ButtonTapEvent(val button: String?, val screen: String?) : AnalyticsEvent("button_tap") {
    override fun toAttributes(): Map<String, String?> = mapOf("button" to button, "screen" to screen)
}

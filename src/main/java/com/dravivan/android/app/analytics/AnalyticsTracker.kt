package com.dravivan.android.app.analytics

import android.content.Context
import com.dravivan.android.app.analytics.events.AnalyticsEvent
import com.dravivan.android.app.analytics.events.ButtonTapEvent
import com.dravivan.android.app.analytics.events.ScreenViewEvent
import com.dravivan.android.app.analytics.properties.PurchaseProperties
import com.mparticle.MPEvent
import com.mparticle.MParticle

/**
 * The v2 screens' tracker. Each event goes out under its name with the attributes of the event and
 * of the contexts/properties passed along (later ones win on equal keys; empty values are left
 * out), to the mParticle instance that the current program starts: screen views as mParticle
 * screens, purchase events as transactions, the rest as other events. While mParticle has not
 * started, nothing is sent. The context the screens pass is not needed: mParticle is process-wide.
 * The user id set at sign-in goes along with every later event as "user_id".
 */
object AnalyticsTracker {

    private var userId: String? = null

    fun setUserId(context: Context?, userId: String?) {
        this.userId = userId?.takeIf { it.isNotEmpty() }
    }

    fun trackEvent(context: Context?, event: AnalyticsEvent, vararg extras: EventAttributes) {
        val attributes = buildAttributes(event, *extras)
        val mParticle = MParticle.getInstance() ?: return
        if (event is ScreenViewEvent) {
            mParticle.logScreen(event.screen ?: event.name, attributes)
        } else {
            val type = if (extras.any { it is PurchaseProperties }) MParticle.EventType.Transaction else MParticle.EventType.Other
            mParticle.logEvent(MPEvent.Builder(event.name, type).customAttributes(attributes).build())
        }
    }

    fun track(context: Context?, event: AnalyticsEvent, vararg extras: EventAttributes) =
        trackEvent(context, event, *extras)

    fun trackScreenView(context: Context?, event: ScreenViewEvent) = trackEvent(context, event)

    fun trackButtonTap(context: Context?, event: ButtonTapEvent) = trackEvent(context, event)

    fun trackEventWithContext(context: Context?, event: AnalyticsEvent, eventContext: EventAttributes) =
        trackEvent(context, event, eventContext)

    fun trackPurchaseEvent(context: Context?, event: AnalyticsEvent, properties: PurchaseProperties) =
        trackEvent(context, event, properties)

    fun trackWithProperties(context: Context?, event: AnalyticsEvent, properties: PurchaseProperties) =
        trackEvent(context, event, properties)

    /** The event's attributes, then each extra's, without null or empty values. */
    private fun buildAttributes(event: AnalyticsEvent, vararg extras: EventAttributes): Map<String, String> {
        val attributes = LinkedHashMap<String, String>()
        (listOf<EventAttributes>(event) + extras).forEach { source ->
            source.toAttributes().forEach { (key, value) -> if (!value.isNullOrEmpty()) attributes[key] = value }
        }
        userId?.let { attributes["user_id"] = it }
        return attributes
    }

    /** The event's attributes (as trackEvent sends them), for the screens that log their own mParticle event. */
    @JvmStatic
    fun toEventInfo(event: AnalyticsEvent): Map<String, String> = buildAttributes(event)
}

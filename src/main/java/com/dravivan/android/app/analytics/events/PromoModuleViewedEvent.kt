package com.dravivan.android.app.analytics.events

/** The home screen's promotion module came into view. */
class PromoModuleViewedEvent(module: String?) : AnalyticsEvent("promo_module_viewed", module)

package app.client.core.tracking.analytics.events;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;

/**
 * A subscription product picked on a screen, written from its caller (the upsell screen): the
 * product's SKU as the label, the screen as the property.
 */
public class SubscriptionEvent extends AnalyticsEvent {
    public SubscriptionEvent(String sku, String screen) {
        super("subscription_selected", sku, screen);
    }
}

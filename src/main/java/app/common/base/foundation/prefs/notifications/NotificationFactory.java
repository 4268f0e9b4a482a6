package app.common.base.foundation.prefs.notifications;

import com.appboy.IAppboyNotificationFactory;

/**
 * The push notification factory the v2 application hands to the messaging SDK. The SDK's
 * stand-in receives no push, so it asks this factory for nothing.
 */
public class NotificationFactory implements IAppboyNotificationFactory {
}

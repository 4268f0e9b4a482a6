package app.common.core.notification;

/**
 * The notification channel the v2 alarm receiver posts its reminder notifications on, written from
 * that caller: the reminders channel ("meditation_reminders") that the application's channel
 * setup (core.common.notification.HsNotificationManager.setupNotifications) creates.
 */
public class NotificationChannelManager {

    public final String channelId = "meditation_reminders";
}

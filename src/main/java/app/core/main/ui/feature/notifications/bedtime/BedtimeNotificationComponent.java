package app.core.main.ui.feature.notifications.bedtime;

/** The bedtime notifications screen's subcomponent (AppComponentImpl.BedtimeNotificationComponentImpl). */
public interface BedtimeNotificationComponent {
}

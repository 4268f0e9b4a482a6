package app.core.main.ui.feature.notifications.bedtime;

/** Provides the bedtime notifications screen as its presenter's view. */
public class BedtimeNotificationModule {
    public final BedtimeNotificationView view;

    public BedtimeNotificationModule(BedtimeNotificationView view) {
        this.view = view;
    }
}

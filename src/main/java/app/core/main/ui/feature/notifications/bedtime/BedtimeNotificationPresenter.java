package app.core.main.ui.feature.notifications.bedtime;

/**
 * The bedtime notifications screen's presenter (written from the screen and its binding).
 */
public interface BedtimeNotificationPresenter {
    void loadSettings();

    void setWindDownEnabled(boolean enabled);

    void setBedtimeEnabled(boolean enabled);

    void onEditClicked(boolean isEditing);

    void onWindDownClicked(boolean isEditing);

    void onBedtimeClicked(boolean isEditing);
}

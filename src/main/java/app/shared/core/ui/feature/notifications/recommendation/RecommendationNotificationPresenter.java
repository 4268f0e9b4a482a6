package app.shared.core.ui.feature.notifications.recommendation;

/**
 * Presents the recommendation notifications screen (written from the screen's calls).
 */
public interface RecommendationNotificationPresenter {

    void start();

    /** Shows the member's saved setting on the switch. */
    void loadNotificationState();

    /** Saves the setting the member switched to. */
    void onNotificationStateChanged(boolean enabled);

    void onNotificationsEnabled(boolean enabled);

    /** Registers (or unregisters) this device for push messages under the given sender. */
    void updatePushSettings(boolean enabled, String senderId);

    void onFinish();
}

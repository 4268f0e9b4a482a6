package app.shared.core.ui.feature.notifications.recommendation;

/**
 * The recommendation notifications screen as its presenter sees it (written from the screen).
 */
public interface RecommendationNotificationView {

    /** Shows the switch off. */
    void showSwitch();

    /** Shows the switch on. */
    void showCheckedSwitch();

    /** Puts the switch back after the save of a change to enabled failed, and says so. */
    void showSaveFailed(boolean enabled);
}

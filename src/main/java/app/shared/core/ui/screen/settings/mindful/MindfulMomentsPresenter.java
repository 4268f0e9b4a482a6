package app.shared.core.ui.screen.settings.mindful;

/** What the mindful-moment settings screen hands on: the switch as the user sets it, and the push registration after a save. */
public interface MindfulMomentsPresenter {

    void onToggleChanged(boolean enabled);

    void registerPushToken(String userId, String senderId);
}

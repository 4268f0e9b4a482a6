package app.android.main.screen.tracking;

import com.dravivan.android.app.analytics.events.ScreenViewEvent;

/**
 * The sleep topic's onboarding card as a tracked screen, written from its caller (the reason
 * screen, when sleep is picked).
 */
public final class SleepTopicScreen {
    public static final SleepTopicScreen INSTANCE = new SleepTopicScreen();

    private SleepTopicScreen() {
    }

    public ScreenViewEvent toEvent() {
        return new ScreenViewEvent("card", "onboarding", "sleep_topic", "contextual_with_upsell");
    }
}

package app.core.main.feature.screen.sleeponboarding;

import android.content.Context;
import android.content.Intent;

import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.main.MainActivity;

/**
 * Presents the screens shown when a sleep onboarding session ends (completed or early): the screen
 * is tracked as viewed under its name, and since those screens replace the whole task, exploring
 * sleep or the app opens the main screen afresh on its sleep or today tab.
 */
public class SleepSessionEndPresenterImpl
        implements SleepCompletedSessionPresenter, SleepEndedEarlyPresenter, Presenter {
    private final Context context;
    private final String screen;

    public SleepSessionEndPresenterImpl(Context context, String screen) {
        this.context = context;
        this.screen = screen;
    }

    @Override
    public void onScreenCreated() {
        AnalyticsTracker.INSTANCE.trackScreenView(context, new ScreenViewEvent("sleep", screen));
    }

    @Override
    public void onExploreSleepClicked() {
        openMain(BottomTabPage.Sleep.INSTANCE);
    }

    @Override
    public void onExploreAppClicked() {
        openMain(BottomTabPage.Today.INSTANCE);
    }

    private void openMain(BottomTabPage tab) {
        Intent intent = MainActivity.Companion.createIntent(context, tab);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

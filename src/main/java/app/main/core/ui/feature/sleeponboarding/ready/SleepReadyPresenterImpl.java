/*
 * Turns the ready screen's lifecycle and cast picker into analytics events. setSelectedCast only
 * stores an index, and onCastSelected later turns that index into a cast name for the tap event,
 * so the two calls must come in that order for the tap to name the intended cast.
 */
package app.main.core.ui.feature.sleeponboarding.ready;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.foundation.attribution.AttributionTracker;
import app.main.core.presentation.PresenterDependency;
import app.main.core.ui.feature.sleeponboarding.SleepReadyPresenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.data.user.UserDataContract;

/**
 * Presents the sleep onboarding ready screen: it is tracked as viewed, and the cast picked on it
 * (0 female, 1 male, 2 music) is tracked as a tap.
 */
public class SleepReadyPresenterImpl implements SleepReadyPresenter, Presenter {
    /**
     * Shared by the view and tap events so both report against the same screen.
     */
    private static final String SCREEN = "sleep_onboarding_ready";
    /**
     * Looked up by selectedCast, so an entry's position is its index, and reordering entries
     * changes which cast a tap reports.
     */
    private static final String[] CASTS = {"female_sleepcast", "male_sleepcast", "music_sleepcast"};

    private final AnalyticsTracker analyticsTracker;
    private final UserDataContract.Repository userRepository;
    private final AttributionTracker attributionTracker;
    private final PresenterDependency presenterDependency;
    /**
     * Starts at 0, so a tap reported before any setSelectedCast call counts as female_sleepcast.
     */
    private int selectedCast;

    public SleepReadyPresenterImpl(AnalyticsTracker analyticsTracker, UserDataContract.Repository userRepository,
            AttributionTracker attributionTracker, PresenterDependency presenterDependency) {
        this.analyticsTracker = analyticsTracker;
        this.userRepository = userRepository;
        this.attributionTracker = attributionTracker;
        this.presenterDependency = presenterDependency;
    }

    @Override
    public void onViewReady() {
        analyticsTracker.trackScreenView(null, new ScreenViewEvent("sleep", SCREEN));
    }

    @Override
    public void setSelectedCast(int castIndex) {
        selectedCast = castIndex;
    }

    @Override
    public void onCastSelected() {
        // The index must be 0 to 2, or the lookup throws ArrayIndexOutOfBoundsException and
        // nothing is tracked; for example, setSelectedCast(2) followed by this call sends
        // music_sleepcast.
        analyticsTracker.trackButtonTap(null, new ButtonTapEvent(CASTS[selectedCast], SCREEN));
    }
}

package app.shared.core.ui.screens.sleep.categories;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.ui.feature.sleeptabv2.sleepcategories.SleepCategoriesFragment;

/**
 * Tracks the first downward scroll of the sleep categories list (once per screen), as the category show-all screen
 * tracks its own.
 */
public class SleepCategoriesScrollListener extends RecyclerView.OnScrollListener {
    private final SleepCategoriesFragment fragment;
    private boolean tracked;

    public SleepCategoriesScrollListener(SleepCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!tracked && dy > 0) {
            tracked = true;
            ((SleepCategoriesPresenterImpl) fragment.presenter).analytics.trackEvent(fragment.getContext(),
                    new AnalyticsEvent("scroll", "sleep_topic"));
        }
    }
}

/*
 * Drives the sleep content selector. It loads the current day's sleep content on the io scheduler
 * and fills the screen's list on the main thread. It shows a sleepcast's info dialog and records
 * that sleepcast's voice, and it opens the content info screen for a single. The view it is given
 * must be the selector fragment itself, because each screen-facing method casts it back to a
 * fragment type to reach the spinner, adapter, fragment manager or activity. The selected voice is
 * its only mutable state.
 */
package app.shared.core.ui.screens.sleep.selector;

import android.support.v4.app.Fragment;
import android.view.View;

import app.core.common.presentation.SchedulerProvider;
import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.foundation.domain.getsingle.FullSingleObject;
import com.dravivan.android.foundation.domain.getsingle.GetSingleUseCase;
import com.dravivan.android.foundation.domain.getsleepcontent.GetSleepContentDomainContract;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.SleepDialogFragment;
import com.dravivan.android.ui.feature.sleep.contentselection.SleepContentSelectorFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

/**
 * Presents the sleep content selector, written from the screen, which reads its fields and calls its hooks: the
 * sleep content loads (for the member's date; the list shows it, a failure the unable-to-connect panel), the single
 * loads it runs (a loaded single opens its content info), and the sleepcast info dialog (the voice whose info is
 * shown is tracked again when the dialog closes).
 */
public class SleepContentPresenter implements SleepContentPresenterContract, Presenter {
    /**
     * The presenter reaches the screen only through casts of this view, so it must be a
     * SleepContentSelectorFragment.
     */
    public final SleepContentView view;
    public final AnalyticsTracker analytics;
    public final GetSleepContentDomainContract.UseCase getSleepContentUseCase;
    public final GetSingleUseCase getSingleUseCase;
    public final SchedulerProvider schedulers;
    /**
     * Holds the content load subscription, so it stays referenced and can be disposed together
     * with any others.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Voice of the sleepcast whose info dialog opened last. It is null until the first info tap
     * and replaced on each later tap.
     */
    public Sleepcast.Voice selectedVoice;

    public SleepContentPresenter(SleepContentView view, AnalyticsTracker analytics,
                                 GetSleepContentDomainContract.UseCase getSleepContentUseCase, GetSingleUseCase getSingleUseCase,
                                 SchedulerProvider schedulers) {
        this.view = view;
        this.analytics = analytics;
        this.getSleepContentUseCase = getSleepContentUseCase;
        this.getSingleUseCase = getSingleUseCase;
        this.schedulers = schedulers;
    }

    public void loadContent() {
        SleepContentSelectorFragment fragment = (SleepContentSelectorFragment) view;
        // defer delays the use case call until subscription. Because of subscribeOn, both the Date
        // and the call are made on the io scheduler, not on the caller's thread.
        disposables.add(Observable.defer(() -> getSleepContentUseCase.getSleepContent(new Date()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(content -> {
                    // Runs on the main thread because of observeOn, since it touches views and the
                    // adapter.
                    fragment.loadingSpinner.setVisibility(View.GONE);
                    // Copies the result, so later changes to the returned list do not reach the
                    // adapter.
                    fragment.adapter.items = new ArrayList<SleepContent>(content);
                    fragment.adapter.notifyDataSetChanged();
                }, throwable -> {
                    Timber.e(throwable, "The sleep content could not be loaded");
                    // On failure the list is left as it was and the unable-to-connect panel is
                    // shown.
                    fragment.setUnableToConnectVisible(true);
                }));
    }

    public void onSleepcastInfoClicked(Sleepcast sleepcast) {
        // Stored before the dialog shows, so the fragment's dismiss handling can read the voice
        // when the dialog closes.
        selectedVoice = sleepcast.getVoice();
        // The voice's numeric value is the event label; for example, a value of 2 is sent as "2".
        analytics.trackEvent(null, new AnalyticsEvent("sleep_by_hs_tile_info", Integer.toString(selectedVoice.value)));
        Fragment fragment = (Fragment) view;
        SleepDialogFragment dialog = new SleepDialogFragment();
        dialog.title = sleepcast.getTitle();
        dialog.message = sleepcast.getDescription();
        // The fragment must also implement SleepDialogFragment.DismissListener for this cast to
        // succeed.
        dialog.dismissListener = (SleepDialogFragment.DismissListener) fragment;
        // Shown through the fragment's own fragment manager under the tag sleepcast_info.
        dialog.show(fragment.getFragmentManager(), "sleepcast_info");
    }

    public void onSingleLoadStarted(Disposable disposable) {
        Timber.d("Loading a sleep single");
    }

    /**
     * Opens the content info screen from the fragment's activity, keyed by the activity group id
     * as a string (for example, 42 becomes "42"), with the flag true and the last two arguments
     * null.
     */
    public void openSingle(SleepSingle sleepSingle, FullSingleObject fullSingle) {
        Fragment fragment = (Fragment) view;
        fragment.startActivity(ContentInfoActivity.Companion.createIntent(fragment.getActivity(),
                String.valueOf(sleepSingle.getActivityGroupId()), true, null, null));
    }

    /**
     * Only logs the error; the screen is not changed.
     */
    public void onSingleLoadFailed(Throwable throwable) {
        Timber.e(throwable, "A sleep single could not be loaded");
    }
}

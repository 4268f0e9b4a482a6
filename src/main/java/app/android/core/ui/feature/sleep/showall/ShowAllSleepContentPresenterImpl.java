/*
 * Holds the screen's title and content as public fields for the screen to read, and reaches back
 * to the screen by casting its view to a support Fragment. The load hooks answer a single load,
 * and showSleepcastInfo feeds the dialog. The view must therefore be a Fragment that also
 * implements SleepDialogFragment.DismissListener, or those casts throw ClassCastException.
 */
package app.android.core.ui.feature.sleep.showall;

import android.support.v4.app.Fragment;

import app.core.main.feature.screen.base.Presenter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.foundation.domain.getsingle.FullSingleObject;
import com.dravivan.android.foundation.domain.getsingle.GetSingleUseCase;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.SleepDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

/**
 * Presents the show-all sleep content screen, written from the screen, which reads its fields and calls its hooks:
 * the title and content it was given, the single loads it runs (a loaded single opens its content info), and the
 * sleepcast info dialog (the voice whose info is shown is tracked again when the dialog closes).
 */
public class ShowAllSleepContentPresenterImpl implements ShowAllSleepContentPresenter, Presenter {
    public final ShowAllSleepContentView view;
    public final String title;
    public final List<SleepContent> content;
    public final AnalyticsTracker analytics;
    public final GetSingleUseCase getSingleUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first info tap. After that it keeps the last shown voice, because no method
     * here clears it.
     */
    public Sleepcast.Voice infoVoice;

    public ShowAllSleepContentPresenterImpl(ShowAllSleepContentView view, String title, List<SleepContent> content,
                                            AnalyticsTracker analytics, GetSingleUseCase getSingleUseCase) {
        this.view = view;
        this.title = title;
        this.content = content;
        this.analytics = analytics;
        this.getSingleUseCase = getSingleUseCase;
    }

    public void onSubscribed(Disposable disposable) {
        Timber.d("Loading a sleep single");
    }

    /**
     * The content info screen is opened for the single's activity group id, turned to text (e.g.
     * 42 gives "42"), with the flag true and both trailing arguments null.
     */
    public void onSingleLoaded(SleepSingle single, FullSingleObject fullSingle) {
        Fragment fragment = (Fragment) view;
        fragment.startActivity(ContentInfoActivity.Companion.createIntent(fragment.getActivity(),
                String.valueOf(single.getActivityGroupId()), true, null, null));
    }

    /**
     * The failure is only logged with its stack trace; the screen is not told.
     */
    public void onLoadError(Throwable throwable) {
        Timber.e(throwable, "A sleep single could not be loaded");
    }

    /**
     * The voice is stored before the dialog opens, so that when the dialog closes the listener can
     * tell which voice it was. The event label is the voice's value as text (e.g. 3 gives "3").
     */
    public void showSleepcastInfo(Sleepcast sleepcast) {
        infoVoice = sleepcast.getVoice();
        analytics.trackEvent(null, new AnalyticsEvent("sleep_by_hs_tile_info", Integer.toString(infoVoice.value)));
        Fragment fragment = (Fragment) view;
        SleepDialogFragment dialog = new SleepDialogFragment();
        dialog.title = sleepcast.getTitle();
        dialog.message = sleepcast.getDescription();
        dialog.dismissListener = (SleepDialogFragment.DismissListener) fragment;
        dialog.show(fragment.getFragmentManager(), "sleepcast_info");
    }
}

/*
 * Loads the user's timeline entries from the local Room database, turns them into row models for
 * the journey timeline screen, and reports row and start-button taps to analytics. onLoadFirstPage
 * starts one query. Its mapping runs on the io scheduler, including a blocking title lookup for
 * each encouragement entry. The results arrive on the main thread, where the spinner is hidden and
 * a non-empty list is shown. onFinish disposes a pending query, and a later onLoadFirstPage starts
 * again with a new container.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.client.core.data.content.MediaUtils;
import app.common.data.local.prefs.UserPreferences;
import app.core.base.config.FeatureComponent;
import app.core.base.ui.screens.mvp.Presenter;
import app.core.base.ui.screens.timeline.BaseTimelineModel;
import app.core.base.ui.screens.timeline.EncouragementTimelineModel;
import app.core.base.ui.screens.timeline.EncouragementVideoItem;
import app.core.base.ui.screens.timeline.JourneyTimelinePresenterContract;
import app.core.base.ui.screens.timeline.JourneyTimelineView;
import app.core.base.ui.screens.timeline.SessionCompletionTimelineItem;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.EncouragementTimelineEntryView;
import com.dravivan.android.foundation.models.room.UserTimelineEntry;
import com.dravivan.android.memberoutcomes.data.SurveyRepository;

import core.base.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * The v2 journey timeline's presenter in the form its fragment builds (the Kotlin
 * JourneyTimelinePresenter.kt beside it is written against another generation's contract and stays
 * out): loads the timeline entries kept in the local database and hands them to the screen as
 * encouragement, session and video rows; tracks the taps on the rows and on the start button.
 */
public class JourneyTimelinePresenter implements JourneyTimelinePresenterContract, Presenter {
    /**
     * The view is also cast to JourneyTimelineFragment for its spinner and to Fragment for the
     * analytics context, so any other JourneyTimelineView implementation throws ClassCastException
     * in onLoadFirstPage and in the tap handlers.
     */
    private final JourneyTimelineView view;
    private final ProgressionDataContract.Repository progressionRepository;
    private final SurveyRepository surveyRepository;
    private final ConnectionInterface connectionInterface;
    private final DatabaseHelper databaseHelper;
    private final AnalyticsTracker analyticsTracker;
    private final MediaUtils mediaUtils;
    private final UserPreferences userPreferences;
    private final FeatureComponent featureComponent;
    private final Navigator navigator;
    /**
     * This field is not final because each load replaces it: a CompositeDisposable that onFinish
     * has disposed would dispose anything added to it at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public JourneyTimelinePresenter(JourneyTimelineView view, ProgressionDataContract.Repository progressionRepository,
            SurveyRepository surveyRepository, ConnectionInterface connectionInterface, DatabaseHelper databaseHelper,
            AnalyticsTracker analyticsTracker, MediaUtils mediaUtils, UserPreferences userPreferences,
            FeatureComponent featureComponent, Navigator navigator) {
        this.view = view;
        this.progressionRepository = progressionRepository;
        this.surveyRepository = surveyRepository;
        this.connectionInterface = connectionInterface;
        this.databaseHelper = databaseHelper;
        this.analyticsTracker = analyticsTracker;
        this.mediaUtils = mediaUtils;
        this.userPreferences = userPreferences;
        this.featureComponent = featureComponent;
        this.navigator = navigator;
    }

    /**
     * Runs on the main thread, since it changes the spinner's visibility directly before
     * subscribing.
     */
    @Override
    public void onLoadFirstPage(String utcOffset, boolean isFreeUser) {
        // onFinish disposed the previous container
        compositeDisposable = new CompositeDisposable();
        final JourneyTimelineFragment fragment = (JourneyTimelineFragment) view;
        fragment.loadingSpinner.setVisibility(View.VISIBLE);
        // Because the chain subscribes on io, toModels and its blocking title lookups run off the
        // main thread. doFinally comes after observeOn, so the spinner is hidden on the main
        // thread after success, error or disposal. Errors are only logged through Timber.
        compositeDisposable.add(databaseHelper.getRoomDb().userTimelineEntryDao().findAll()
                .map(this::toModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> fragment.loadingSpinner.setVisibility(View.GONE))
                .subscribe(models -> {
                    // without entries the empty view stays
                    if (!models.isEmpty()) {
                        view.showTimeline();
                        view.addTimelineItems(models);
                    }
                }, Timber::e));
    }

    /**
     * Entries of an unknown or missing view type are left out.
     */
    List<BaseTimelineModel> toModels(List<UserTimelineEntry> entries) {
        // Models keep the order of the database entries, one for each entry with a known view
        // type. For example, entries typed ENCOURAGEMENT, null and QUIZ give a single
        // encouragement model.
        List<BaseTimelineModel> models = new ArrayList<>();
        for (UserTimelineEntry entry : entries) {
            // This check comes first because a switch on a null String throws
            // NullPointerException.
            if (entry.getViewType() == null) {
                continue;
            }
            switch (entry.getViewType()) {
                case "ENCOURAGEMENT":
                    // Only encouragement rows get a title, which is read from a second table.
                    // Session and video rows get an empty title.
                    models.add(new EncouragementTimelineModel(entry.getId(), encouragementTitle(entry),
                            entry.getFormattedDate(), entry.getEventOccurredAt()));
                    break;
                case "SESSION_COMPLETION":
                    models.add(new SessionCompletionTimelineItem(entry.getId(), "", entry.getFormattedDate(),
                            entry.getEventOccurredAt()));
                    break;
                case "VIDEO":
                    models.add(new EncouragementVideoItem(entry.getId(), "", entry.getFormattedDate(),
                            entry.getEventOccurredAt()));
                    break;
                default:
                    break;
            }
        }
        return models;
    }

    /**
     * Reads the title of only the entry's first linked encouragement view. A null or empty link
     * list, or a null lookup result, gives an empty string. blockingGet waits for the query, which
     * works here because toModels is called on the io thread.
     */
    private String encouragementTitle(UserTimelineEntry entry) {
        if (entry.getEncouragementView() == null || entry.getEncouragementView().isEmpty()) {
            return "";
        }
        EncouragementTimelineEntryView entryView = databaseHelper.getRoomDb().encouragementTimelineEntryViewDao()
                .findById(entry.getEncouragementView().get(0).getId()).blockingGet();
        return entryView == null ? "" : entryView.getTitle();
    }

    @Override
    public void onFinish() {
        // Cancels a load that is still running; the load's doFinally then hides the spinner.
        compositeDisposable.dispose();
    }

    @Override
    public void onStartBasicsClicked() {
        // Tracks the tap as start_basics on my_journey, using the fragment's context at the time
        // of the tap.
        analyticsTracker.trackButtonTap(((Fragment) view).getContext(), new ButtonTapEvent("start_basics", "my_journey"));
    }

    @Override
    public void onTimelineItemSelected(BaseTimelineModel item) {
        // Maps the row class back to the view type string that toModels read it from. Any other
        // BaseTimelineModel subclass is reported as FREE_TRIAL. These events use the screen name
        // profile_nav_timeline, unlike the start button's my_journey.
        String viewType = item instanceof EncouragementTimelineModel ? "ENCOURAGEMENT"
                : item instanceof SessionCompletionTimelineItem ? "SESSION_COMPLETION"
                : item instanceof EncouragementVideoItem ? "VIDEO" : "FREE_TRIAL";
        analyticsTracker.trackButtonTap(((Fragment) view).getContext(), new ButtonTapEvent(viewType, "profile_nav_timeline"));
    }
}

/*
 * Shows the user's completed sessions as a timeline, or an empty-state screen when there are none.
 * The completions stream from DatabaseHelper is built once in onCreate: it sorts newest first,
 * then getTimelineEvents turns the results into TimelineEvent rows. A subscription exists only
 * between onResume and onPause. Each emission swaps the child container between the list fragment
 * and the empty fragment. Both child fragments are created in bindUIElements during onCreateView,
 * which the lifecycle runs before onResume.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.ProfileTimelineHolderBinding;
import com.dravivan.android.datamodels.TimelineEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.UserActivityCompletions;
import com.dravivan.android.utils.DateUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;

public class ProfileTimelineHolderFragment extends BaseFragment {
    private static String TAG = "ProfileTimelineHolderFragment";
    ProfileTimelineHolderBinding profileTimelineHolderBinding;
    ProfileTimelineFragment profileTimelineFragment;
    ProfileTimelineEmptyFragment profileTimelineEmptyFragment;
    /**
     * Reused across resume cycles; each onResume subscribes to this same chain again rather than
     * rebuilding it.
     */
    Observable<ArrayList<TimelineEvent>> timelineEventsObservable;

    /**
     * Holds only the latest subscription; onPause releases it, so no updates reach the fragment
     * while paused.
     */
    Subscription timelineEventsSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeObservables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileTimelineHolderBinding = (ProfileTimelineHolderBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile_timeline_holder, container, false);

        bindUIElements(profileTimelineHolderBinding.getRoot());
        setListeners();

        return profileTimelineHolderBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubAll();
    }

    @Override
    protected void bindUIElements(View v) {
        // New child instances are made on every view creation, so a recreated view never reuses
        // child fragments from the old one.
        profileTimelineFragment = new ProfileTimelineFragment();
        profileTimelineEmptyFragment = new ProfileTimelineEmptyFragment();
    }

    @Override
    protected void setListeners() {

    }

    private void initializeObservables() {
        timelineEventsObservable = DatabaseHelper.getInstance().getUserActivityCompletions().g()
                .map(results -> results.sort("completedAt", Sort.DESCENDING))
                .map(this::getTimelineEvents);
    }

    private void setUpSubscriptions() {
        timelineEventsSubscription = timelineEventsObservable
                .subscribe(timelineEvents -> {
                    BaseFragment fragmentToPresent;
                    // A non-empty list always holds at least one single or pack event, because
                    // getTimelineEvents adds its extra nodes only then. The adapter is fed before
                    // the list fragment is shown.
                    if (timelineEvents.size() > 0) {
                        ((ProfileTimelineFragment) profileTimelineFragment).updateAdapter(timelineEvents);
                        fragmentToPresent = profileTimelineFragment;
                    } else {
                        fragmentToPresent = profileTimelineEmptyFragment;
                    }
                    getChildFragmentManager().a().a().b(R.id.profile_timeline_fragment_holder, fragmentToPresent).c();
                });
    }

    private void unsubAll() {
        // Null when onPause runs without a subscription ever having been made.
        if (timelineEventsSubscription != null) {
            timelineEventsSubscription.unsubscribe();
        }
    }

    private ArrayList<TimelineEvent> getTimelineEvents(RealmResults<UserActivityCompletions> userActivityCompletions) {
        ArrayList<TimelineEvent> timelineEvents = new ArrayList<>();

        for (UserActivityCompletions activityCompletions : userActivityCompletions) {
            TimelineEvent timelineEvent = new TimelineEvent();

            // Singles, minis and everyday sessions become single events, pack sessions pack events; others are skipped
            final String groupCollectionCategory = activityCompletions.getGroupCollectionCategory();
            // equals is called on the category itself, so a null category throws
            // NullPointerException here. Categories not named below add nothing to the list.
            if (groupCollectionCategory.equals("DISCOVER_SINGLES") ||
                    groupCollectionCategory.equals("MINIS") ||
                    groupCollectionCategory.equals("EVERYDAY_HEADSPACE")) {

                timelineEvent.type = "TYPE_SINGLE_EVENT";
                timelineEvent.title = activityCompletions.getActivityGroupName();
                timelineEvent.color = activityCompletions.getActivityGroupPrimaryColor();
                timelineEvent.iconMediaId = activityCompletions.getActivityGroupIconMediaId();

                timelineEvents.add(timelineEvent);

            } else if (groupCollectionCategory.equals("PACK_GROUP")) {
                // Pack rows carry the activity name as a subtitle and no icon, unlike single rows.
                timelineEvent.type = "TYPE_PACK_EVENT";
                timelineEvent.title = activityCompletions.getActivityGroupName();
                timelineEvent.subtitle = activityCompletions.getActivityName();
                timelineEvent.color = activityCompletions.getActivityGroupPrimaryColor();

                timelineEvents.add(timelineEvent);
            }
        }

        // Nodes are added only when a real event exists, so an empty list stays empty and
        // setUpSubscriptions shows the empty fragment.
        return (timelineEvents.size() > 0) ? appendCTANodesToTimeline(timelineEvents) : timelineEvents;
    }

    private ArrayList<TimelineEvent> appendCTANodesToTimeline(ArrayList<TimelineEvent> timelineEvents) {
        // Non-subscribers get a subscribe node at index 0, above the newest event.
        if (!ConnectionInterface.getInstance().getToken().isSubscriber()) {
            TimelineEvent ctaTimelineEvent = new TimelineEvent();
            ctaTimelineEvent.type = "TYPE_SUBSCRIBE_NOW";
            timelineEvents.add(0, ctaTimelineEvent);
        }

        // Example: three qualifying completions for a non-subscriber give five rows: subscribe,
        // three events, and a begin-journey row titled with the formatted account creation date.
        String creationDate = DateUtils.formatDate(ConnectionInterface.getInstance().getUser().getCreationDateObj());

        TimelineEvent beginJourneyEvent = new TimelineEvent();
        beginJourneyEvent.type = "TYPE_BEGIN_JOURNEY";
        beginJourneyEvent.title = creationDate;
        timelineEvents.add(beginJourneyEvent);

        return timelineEvents;
    }
}

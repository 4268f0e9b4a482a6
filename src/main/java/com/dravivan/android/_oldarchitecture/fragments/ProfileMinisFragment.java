package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.CircularMinisAdapter;
import com.dravivan.android._oldarchitecture.logic.CommonLogic;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.OrderedGroups;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Shows the first activity of each enabled group in the enabled MINIS collection. It keeps only
 * activities that have a user activity, newest update first.
 */
public class ProfileMinisFragment extends BaseFragment {
    private static String TAG = ProfileMinisFragment.class.getSimpleName();
    private RelativeLayout emptyRelativeLayout;
    private Button discoverButton;
    private RecyclerView recyclerView;
    private CircularMinisAdapter circularProfileMinisAdapter;
    private ProfileMinisFragment.GoHomeListener mListener;
    private g.f_2<io.realm.cl<GroupCollections>> groupCollectionsObservable;
    private g.m groupCollectionSubscription;
    private CommonLogic commonLogic;
    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;

    public ProfileMinisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Both objects take the injected fields, so they must be built after inject.
        commonLogic = new CommonLogic(connectionInterface, databaseHelper);
        circularProfileMinisAdapter = new CircularMinisAdapter(connectionInterface, databaseHelper, this);
        // The observable is made once per fragment. onResume subscribes to it and onPause
        // unsubscribes, so it is reused across resumes.
        initializeObservables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_minis, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe();
    }

    @Override
    public void onAttachToContext(Context context) {
        // A non-Activity context leaves mListener unset. An Activity that does not implement
        // GoHomeListener fails here with ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                this.mListener = (ProfileMinisFragment.GoHomeListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        this.mListener = null;
    }

    @Override
    protected void bindUIElements(View view) {
        emptyRelativeLayout = (RelativeLayout) view.findViewById(R.id.empty_rl);
        discoverButton = (Button) view.findViewById(R.id.discover_btn);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
    }

    @Override
    protected void setUpListeners() {
        discoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackEvent(ProfileMinisFragment.this.getContext(), new ButtonTapEvent("my_progress_minis_tab_go_discover_button", "profile"));
                // Needs a host implementing GoHomeListener, because mListener is null after
                // onDetach.
                mListener.onGoHomeClicked();
            }
        });

    }

    @Override
    protected void tearDownListeners() {
        discoverButton.setOnClickListener(null);
    }

    /**
     * Initializes a stream called 'group collection observable' from connection interface.
     */
    private void initializeObservables() {
        connectionInterface.getUserActivities(UserSession.getInstance().userId, null, null, null, null, -1, null, true);
        groupCollectionsObservable = connectionInterface.getGroupCollections(null, -1, "MINIS", "ENABLED");
    }

    /**
     * Sets up all necessary subscriptions to call the data and provide to the subscribers.
     * Builds the pipeline for the reactive stream.
     * Pipeline calls afterwards allow to process the data.
     * The application UI thread IS NOT blocked.
     */
    private void setUpSubscriptions() {
        // The types chain through the method references. filterCollections yields a
        // GroupCollections, taken by isCollectionPresent and collectEnabledFirstActivities. That
        // method yields the ArrayList taken by updateMinisFromList.
        groupCollectionSubscription = groupCollectionsObservable
                .d(this::filterCollections)
                .a(ProfileMinisFragment::isCollectionPresent)
                .d(this::collectEnabledFirstActivities)
                .c(this::updateMinisFromList);
    }

    /**
     * Delegates calls to the filtrating collections.
     * Filters collections by two preset parameters: type === minis, status === enabled.
     * Receives stream of realm collection.
     *
     * @param data realm collection
     * @return filtered group collection
     */
    final GroupCollections filterCollections(io.realm.cl<GroupCollections> data) {
        return filterEnabledMinis(data);
    }

    /**
     * Implements the logic to ensure that the input stream has any data.
     * Collection of single type of collections.
     *
     * @param item
     * @return
     */
    static final Boolean isCollectionPresent(GroupCollections item) {
        return item != null;
    }

    /**
     * Collects the first activities of the enabled activity groups.
     * All values retrieved from the single collection.
     *
     * @param groupCollections
     * @return
     */
    final ArrayList collectEnabledFirstActivities(GroupCollections groupCollections) {
        ArrayList<Activities> firstActivities = new ArrayList<>();
        // Ordered groups are walked by ordinalNumber, so the result follows that order. Within
        // each ordered group, activity groups come in iterator order.
        Iterator<OrderedGroups> orderedGroupsIterator = ((io.realm.bv) groupCollections.getOrderedGroups(commonLogic.dataSource))
                .a("ordinalNumber").iterator();
        while (orderedGroupsIterator.hasNext()) {
            for (Iterator activityGroupsIterator = orderedGroupsIterator.next().getActivityGroups(commonLogic.dataSource).iterator(); activityGroupsIterator.hasNext(); ) {
                ActivityGroups activityGroups = (ActivityGroups) activityGroupsIterator.next();
                // getEnabled must not be null. Only the exact string ENABLED passes.
                if (activityGroups.getEnabled().equals("ENABLED")) {
                    Activities firstActivity = activityGroups.getFirstActivity(commonLogic.dataSource);
                    // A group with no first activity adds nothing.
                    if (firstActivity != null) {
                        firstActivities.add(firstActivity);
                    }
                }
            }
        }
        return firstActivities;
    }

    /**
     * Identifies objects presence inside the given array list.
     *
     * @param values
     * @return
     */
    static final Boolean isNotEmpty(ArrayList values) {
        // values must not be null.
        return values.size() > 0;
    }

    /**
     * Updates the minis view with a data from the incoming array list.
     *
     * @param values
     */
    final void updateMinisFromList(ArrayList values) {
        updateMinis(values);
    }

    /**
     * Applies filters to the collections from the receieved list.
     * Implements filter by two parameters: enabled === ENABLED, category === MINIS.
     *
     * @param collections collections list
     * @return minisCollection collection for minis
     */
    private GroupCollections filterEnabledMinis(io.realm.cl<GroupCollections> collections) {
        // The field names are plain strings, so renaming category or enabled in the model is not
        // caught when compiling.
        return collections.e().a("category", "MINIS").a("enabled", "ENABLED").b();
    }

    /**
     * Updates minis data in the adapter.
     *
     * @param activities activities list
     */
    private void updateMinis(ArrayList<Activities> activities) {
        ArrayList<ProfileMinisFragment.ActivityUserPair> activityUserPairs = new ArrayList<>();
        ProfileMinisFragment.ActivityUserPair activityUserPair;
        UserActivities userActivity;
        for (Activities activity : activities) {
            // Activities that have no user activity are left out of the list.
            userActivity = (UserActivities) ((io.realm.bv) databaseHelper.findUserActivity(activity.getId())).a((io.realm.cg) null);
            if (userActivity != null) {
                activityUserPair = new ProfileMinisFragment.ActivityUserPair();
                activityUserPair.activity = activity;
                activityUserPair.userActivity = userActivity;
                activityUserPairs.add(activityUserPair);
            }
        }
        // Sorts in place. The returned list is the same object, so its return value is not needed.
        sortUserActivities(activityUserPairs);
        // An empty result shows the empty layout and hides the list, and the adapter still
        // receives the empty list.
        if (activityUserPairs.size() > 0) {
            emptyRelativeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyRelativeLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        circularProfileMinisAdapter.items = activityUserPairs;
        circularProfileMinisAdapter.notifyDataSetChanged();
    }

    static final int compareUpdatedAtDescending(ProfileMinisFragment.ActivityUserPair o1, ProfileMinisFragment.ActivityUserPair o2) {
        // The arguments are swapped to sort descending, so an entry updated later comes first.
        // getUpdatedAt must not be null on either side.
        return o2.userActivity.getUpdatedAt().compareTo(o1.userActivity.getUpdatedAt());
    }

    /**
     * Sorts user activities by the USER ACTIVITY' field updated at, descending.
     *
     * @param userActivityList user activities list
     * @return sorted user activities list
     */
    private ArrayList<ProfileMinisFragment.ActivityUserPair> sortUserActivities(ArrayList<ProfileMinisFragment.ActivityUserPair> userActivityList) {
        Collections.sort(userActivityList, ProfileMinisFragment::compareUpdatedAtDescending);
        return userActivityList;
    }

    /**
     * Ultimate unsubscription for the main available subscriptions.
     * Executes checks for the subscription presence.
     */
    private void unsubscribe() {
        // The null check covers a pause when no subscription has been made.
        if (groupCollectionSubscription != null && !groupCollectionSubscription.b()) {
            groupCollectionSubscription.f_();
        }
    }

    @Override
    protected void setUpUIElements() {
        // Horizontal and not reversed, so the newest entry sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(circularProfileMinisAdapter);
    }

    public interface GoHomeListener {
        void onGoHomeClicked();
    }

    /**
     * An inner, non-static class, so instances are made through a fragment instance, as
     * updateMinis does.
     */
    public final class ActivityUserPair {
        public Activities activity;
        public UserActivities userActivity;

        public ActivityUserPair() {
        }
    }
}

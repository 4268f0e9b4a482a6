/*
 * Shows the singles the user has completed at least once as a horizontal list, with an empty view
 * and a discover button otherwise. onCreate builds a source from the DISCOVER_SINGLES group
 * collections, narrowed to enabled ones, checked for null and flattened into their activity groups
 * through CommonLogic. onResume attaches updateSinglesFromList to that source, and onPause
 * releases it. updateSingles keeps each group whose first activity has a stored user activity with
 * at least one completion, and orders the kept groups newest first by that user activity's
 * updatedAt. The host activity must implement SinglesDiscoverListener.
 */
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
import com.dravivan.android._oldarchitecture.adapters.ProfileSinglesAdapter;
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
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class ProfileSinglesFragment extends BaseFragment {
    private static String TAG = ProfileSinglesFragment.class.getSimpleName();

    @Inject
    public DatabaseHelper databaseHelper;
    @Inject
    public ConnectionInterface connectionInterface;

    private SinglesDiscoverListener mListener;
    private Button discoverButton;
    private RelativeLayout emptyRelativeLayout;
    /**
     * Built in onCreate from the injected interface and database; mapToActivityGroups uses it, so
     * it must exist before initializeObservables builds the source.
     */
    private CommonLogic commonLogic;
    private RecyclerView recyclerView;
    private ProfileSinglesAdapter circularProfileSinglesAdapter;
    /**
     * Built once in onCreate and reused on every resume.
     */
    private g.f_2<ArrayList<ActivityGroups>> singlesSection;
    /**
     * Replaced on each onResume and released in onPause through unsubscribe.
     */
    private g.m groupCollectionSubscription;


    public ProfileSinglesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        HsApplication hsApp = (HsApplication) getActivity().getApplicationContext();
        // Injection comes before super.onCreate so that both injected fields are set before
        // commonLogic, the adapter and the source are built.
        hsApp.appComponent.inject(this);
        super.onCreate(savedInstanceState);


        // Must come before initializeObservables, whose chain calls mapToActivityGroups and
        // therefore commonLogic.
        commonLogic = new CommonLogic(connectionInterface, databaseHelper);
        circularProfileSinglesAdapter = new ProfileSinglesAdapter(connectionInterface, this);
        initializeObservables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_singles, container, false);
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
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (SinglesDiscoverListener) activity;

            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void bindUIElements(View baseView) {
        emptyRelativeLayout = baseView.findViewById(R.id.empty_rl);
        discoverButton = baseView.findViewById(R.id.discover_btn);
        recyclerView = baseView.findViewById(R.id.rv);
    }

    @Override
    protected void setUpListeners() {
        discoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the tap under the profile screen, then hands navigation to the host
                // activity.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("my_progress_singles_tab_go_discover_button", "profile"));
                mListener.onSinglesGoDiscoverClicked();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        discoverButton.setOnClickListener(null);
    }

    private void initializeObservables() {
        this.connectionInterface.getUserActivities(UserSession.getInstance().userId, null, null, null, null, -1, null, true);

        // DISCOVER_SINGLES is passed to the request and checked again in
        // getSinglesGroupCollections before the groups are flattened.
        singlesSection = this.connectionInterface.getGroupCollections(null, -1, "DISCOVER_SINGLES", null)
                .d(this::mapToSinglesGroupCollections)
                .a(ProfileSinglesFragment::isNotNull)
                .d(this::mapToActivityGroups);
    }

    final io.realm.cl<GroupCollections> mapToSinglesGroupCollections(io.realm.cl<GroupCollections> groupCollections) {
        return getSinglesGroupCollections(groupCollections);
    }

    /**
     * Used as the check between the two mapping steps; returns true for any non-null result,
     * including an empty one.
     */
    static final Boolean isNotNull(io.realm.cl<GroupCollections> result) {
        return result != null;
    }

    final ArrayList<ActivityGroups> mapToActivityGroups(io.realm.cl<GroupCollections> groupCollections){
        return getActivityGroupsFromGroupCollections(groupCollections);
    }


    private void setUpSubscriptions() {


        // A new subscription on each resume; unsubscribe releases it in onPause.
        groupCollectionSubscription = singlesSection
                .c(this::updateSinglesFromList);

    }

    final void updateSinglesFromList(ArrayList<ActivityGroups> result) {
        updateSingles(result);
    }

    private void updateSingles(ArrayList<ActivityGroups> activityGroups) {
        ArrayList<SingleEntry> singleEntries = new ArrayList<>();

        // keep only the singles the user has completed at least once
        for (ActivityGroups groups : activityGroups) {
            // A group is skipped if it has no first activity, or if that activity has no stored
            // user activity.
            Activities activity = groups.getFirstActivity(databaseHelper);
            UserActivities activities = null;

            if (activity != null) {
                activities = databaseHelper.findUserActivity(activity.getId()).a((UserActivities) null);
            }

            if (activities != null) {

                // Example: three groups whose user activities have 2, 0 and 1 completions give two
                // entries.
                if (activities.getNumCompletions() > 0) {
                    SingleEntry singleEntry = new SingleEntry();
                    singleEntry.activityGroups = groups;
                    singleEntry.userActivities = activities;
                    singleEntries.add(singleEntry);
                }
            }
        }


        // Sorting and the visibility switch happen only when at least one entry exists; otherwise
        // the views keep their current visibility and the adapter still gets the empty list.
        if (singleEntries.size() > 0) {
            sortUserActivitiesByDate(singleEntries);
            emptyRelativeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


        // The adapter's list is replaced whole, then a full refresh redraws it.
        circularProfileSinglesAdapter.items = singleEntries;
        circularProfileSinglesAdapter.notifyDataSetChanged();
    }

    static final int compareSingleEntriesByDate(SingleEntry left, SingleEntry right) {
        // Comparing right against left orders entries newest updatedAt first; a null updatedAt
        // would throw.
        return right.userActivities.getUpdatedAt().compareTo(left.userActivities.getUpdatedAt());
    }

    private ArrayList<SingleEntry> sortUserActivitiesByDate(ArrayList<SingleEntry> userActivities) {
        // Sorts in place and returns the same list.
        Collections.sort(userActivities, ProfileSinglesFragment::compareSingleEntriesByDate);

        return userActivities;
    }


    private io.realm.cl<GroupCollections> getSinglesGroupCollections(io.realm.cl<GroupCollections> groupCollectionsList) {
        // Keeps collections whose category is DISCOVER_SINGLES and whose enabled field equals the
        // string ENABLED; ordinalNumber is passed in the final call.
        return groupCollectionsList.e()
                .a("category", "DISCOVER_SINGLES")
                .a("enabled", "ENABLED")
                .c("ordinalNumber");
    }

    private ArrayList<ActivityGroups> getActivityGroupsFromGroupCollections(io.realm.cl<GroupCollections> singlesGroupCollections) {
        // Collections are walked in result order and their groups appended, so before the date
        // sort the list follows collection order, then CommonLogic's order within each collection.
        ArrayList<ActivityGroups> activityGroups = new ArrayList<>();


        for (GroupCollections singleGroupCollection : singlesGroupCollections) {
            activityGroups.addAll(commonLogic.getActivityGroups(singleGroupCollection));

        }

        return activityGroups;
    }


    private void unsubscribe() {
        // Released only when a subscription exists and its b() check returns false.
        if (groupCollectionSubscription != null && !groupCollectionSubscription.b())
            groupCollectionSubscription.f_();
    }

    @Override
    protected void setUpUIElements() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(circularProfileSinglesAdapter);
    }




    public interface SinglesDiscoverListener {
        public void onSinglesGoDiscoverClicked();
    }

    /**
     * Pairs a group with the user's stored activity for its first activity; built only in
     * updateSingles, and only when completions are above zero.
     */
    public final class SingleEntry {
        public ActivityGroups activityGroups;
        public UserActivities userActivities;
    }
}

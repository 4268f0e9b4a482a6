/*
 * Shows the signed-in user's completed pack progress as a horizontal list, or an empty view with a
 * discover button when there is none. onCreate injects dependencies, builds the adapter and asks
 * the connection interface once for the user's activity groups. Each onResume attaches
 * completedGroupsOnly and onUserActivityGroups to that source, and onPause releases the result, so
 * the list is updated only while the fragment is resumed. updatePacks groups each completed
 * activity group under its primary collection when that collection's category is PACK_GROUP, fills
 * in counts, sorts newest first and hands the list to the adapter. The host activity must
 * implement PacksDiscoverListener.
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
import com.dravivan.android._oldarchitecture.adapters.ProfilePacksAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfilePacksFragment extends BaseFragment {
    private static String TAG = ProfilePacksFragment.class.getSimpleName();
    @Inject
    public DatabaseHelper databaseHelper;
    @Inject
    public ConnectionInterface connectionInterface;
    private PacksDiscoverListener mListener;
    private Button discoverButton;
    private RecyclerView recyclerView;
    private RelativeLayout emptyRelativeLayout;
    /**
     * Built once in onCreate and reused on every resume; setupSubscriptions makes a new
     * subscription to it each time.
     */
    private g.f_2<io.realm.cl<UserActivityGroups>> userActivityGroupsObservable;
    /**
     * Replaced on each onResume and released in onPause through unsubscribe.
     */
    private g.m userActivityGroupsSubscription;
    private ProfilePacksAdapter circularProfilePacksAdapter;

    public ProfilePacksFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that databaseHelper and connectionInterface are
        // set before the adapter and the source below are built.
        HsApplication hsApp = (HsApplication) getActivity().getApplicationContext();
        hsApp.appComponent.inject(this);

        super.onCreate(savedInstanceState);
        // Created once per fragment instance; setUpUIElements attaches this same adapter to each
        // newly bound RecyclerView.
        circularProfilePacksAdapter = new ProfilePacksAdapter(databaseHelper, this);
        initializeObservables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_packs, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and releasing in onPause pairs each resume with one subscription, so
        // two never stack up.
        setupSubscriptions();

    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe();
    }

    @Override
    public void onAttachToContext(Context context) {
        // A host activity that does not implement PacksDiscoverListener fails here at attach time
        // with a rethrown ClassCastException, not later on a tap.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (PacksDiscoverListener) activity;

            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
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
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("my_progress_pack_tab_go_discover_button", "profile"));
                mListener.onPacksGoDiscoverClicked();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        // Mirrors setUpListeners so the button no longer holds this fragment's anonymous listener.
        discoverButton.setOnClickListener(null);
    }

    private void initializeObservables() {
        // Only the user id from the current session is given; the other arguments are null or -1.
        // The source is built once here and reused on each resume.
        userActivityGroupsObservable = connectionInterface.getUserActivityGroups(null, -1, UserSession.getInstance().userId, null, null);
    }

    private void setupSubscriptions() {
        // Each time, results pass through completedGroupsOnly before reaching
        // onUserActivityGroups, so updatePacks only sees completed groups.
        userActivityGroupsSubscription = userActivityGroupsObservable
                .d(ProfilePacksFragment::completedGroupsOnly)
                .c(this::onUserActivityGroups);
    }

    void onUserActivityGroups(io.realm.cl<UserActivityGroups> userActivityGroupsResponse) {
        updatePacks(userActivityGroupsResponse);
    }

    // keeps only the groups the user has completed
    static final io.realm.cl<UserActivityGroups> completedGroupsOnly(io.realm.cl<UserActivityGroups> response) {
        // Static, so it can be passed as a method reference without capturing the fragment.
        return response.e().a("isComplete", true).a();
    }

    private void updatePacks(io.realm.cl<UserActivityGroups> ua) {
        // packEntries receives the final sorted list, and pe keys each entry by collection id so
        // that groups from the same pack merge into one entry.
        List<PackEntry> packEntries = new ArrayList<>();
        Map<String, PackEntry> pe = new HashMap<>();

        // group the completed activity groups by their primary pack collection
        for (UserActivityGroups userActivityGroup : ua) {
            // A group whose activity group cannot be found resolves to null here and is skipped.
            ActivityGroups activityGroups = userActivityGroup.getActivityGroups(databaseHelper).a((ActivityGroups) null);

            if (activityGroups != null) {
                GroupCollections groupCollection = activityGroups.getPrimaryGroupCollection(databaseHelper);

                // Only PACK_GROUP collections become entries, and a group with no primary
                // collection is dropped. Example: completed groups A and B in collection P1 and C
                // in P2 give two entries, P1 holding two groups and P2 holding one.
                if (groupCollection != null && groupCollection.getCategory().equals("PACK_GROUP")) {

                    // The first group for a collection creates the entry, so every entry holds at
                    // least one group; sortAdapterObject relies on this when it reads index 0.
                    if (pe.get(groupCollection.getId()) == null) {
                        PackEntry packEntry = new PackEntry();
                        packEntry.groupCollection = groupCollection;
                        packEntry.userActivityGroups.add(userActivityGroup);
                        pe.put(groupCollection.getId(), packEntry);

                    } else {

                        PackEntry packEntry = pe.get(groupCollection.getId());
                        packEntry.userActivityGroups.add(userActivityGroup);
                        pe.put(groupCollection.getId(), packEntry);
                    }


                }
            }
        }

        for (PackEntry packEntry : pe.values()) {

            // Filled only after grouping has finished: orderedGroupCount is the pack's total
            // number of ordered groups and groupCount the completed ones, for example 3 of 5.
            packEntry.orderedGroupCount = packEntry.groupCollection.getOrderedGroups(databaseHelper).size();
            packEntry.groupCount = packEntry.userActivityGroups.size();
            packEntries.add(packEntry);

        }

        // Sorts in place; the returned list is this same object.
        sortAdapterObject(packEntries);

        // With no entries, the empty view shows instead of the list.
        if (packEntries.size() > 0) {
            emptyRelativeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyRelativeLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


        // The adapter's list is replaced whole, then a full refresh redraws it.
        circularProfilePacksAdapter.items = packEntries;
        circularProfilePacksAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts each entry's groups newest first so that index 0 holds its latest updatedAt, stores
     * that value as lastUpdatedAt, then orders the entries by it, newest pack first.
     */
    private List<PackEntry> sortAdapterObject(List<PackEntry> pe) {

        for (PackEntry packEntry : pe) {
            Collections.sort(packEntry.userActivityGroups, ProfilePacksFragment::compareUpdatedAtDescending);
            packEntry.lastUpdatedAt = packEntry.userActivityGroups.get(0).getUpdatedAt();
        }

        Collections.sort(pe, ProfilePacksFragment::compareLastUpdatedAtDescending);

        return pe;
    }

    static final int compareUpdatedAtDescending(UserActivityGroups left, UserActivityGroups right) {
        // Comparing right against left gives descending order. Because updatedAt is assigned to a
        // String field, this is a text comparison, and a null value would throw.
        return right.getUpdatedAt().compareTo(left.getUpdatedAt());
    }

    static final int compareLastUpdatedAtDescending(PackEntry left, PackEntry right) {
        return right.lastUpdatedAt.compareTo(left.lastUpdatedAt);
    }

    private void unsubscribe() {
        // Released only when a subscription exists and its b() check returns false; an onPause
        // before any resume finds it null.
        if (userActivityGroupsSubscription != null && !userActivityGroupsSubscription.b())
            userActivityGroupsSubscription.f_();
    }

    @Override
    protected void setUpUIElements() {
        // Horizontal and not reversed, so the newest pack appears first.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(circularProfilePacksAdapter);


    }





    public interface PacksDiscoverListener {
        public void onPacksGoDiscoverClicked();
    }

    /**
     * Built only inside updatePacks; groupCount and orderedGroupCount stay 0 and lastUpdatedAt
     * stays null until updatePacks and sortAdapterObject fill them in.
     */
    public final class PackEntry {
        public GroupCollections groupCollection;
        public List<UserActivityGroups> userActivityGroups = new ArrayList<>();
        public int groupCount = 0;
        public int orderedGroupCount = 0;
        public String lastUpdatedAt;
    }
}

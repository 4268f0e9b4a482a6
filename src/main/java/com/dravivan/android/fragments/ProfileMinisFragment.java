/*
 * Shows the user's minis as a horizontal list. It takes the enabled MINIS group collection and
 * collects the first activity of each enabled group. It keeps only those the user has a stored
 * activity record for, and orders them by that record's update time. The group-collection
 * observable is built once in onCreate, used from onResume and ended in onPause, and each result
 * replaces the adapter's whole list. The hosting activity must implement GoHomeListener, which the
 * go-discover button calls.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.CircularProfileMinisAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.binding.ProfileMinisFragmentBinding;
import com.dravivan.android.logic.ActivityGroupMapper;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.OrderedGroups;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.ui.Button;
import com.dravivan.android.utils.SessionManager;

import f.Observable;
import f.Subscription;

import io.realm.bp;
import io.realm.cc;
import io.realm.ch;

import java.util.ArrayList;
import java.util.Collections;

public class ProfileMinisFragment extends BaseFragment {

    private static String TAG = ProfileMinisFragment.class.getSimpleName();

    private CircularProfileMinisAdapter circularProfileMinisAdapter;
    private ProfileMinisFragmentBinding fragmentProfileMinisBinding;
    private View viewEmpty;
    private Button btnGoDiscover;
    private View rvMinis;

    /**
     * Implemented by the hosting activity; the go-discover button calls it.
     */
    public interface GoHomeListener {
        void onGoHomeClicked();
    }

    /**
     * Pairs an activity with the user's stored record for it; the adapter reads a list of these
     * through its minis field.
     */
    public final class MinisItem {
        public Activities activity;
        public UserActivities userActivity;
    }

    private GoHomeListener mListener;
    /**
     * Holds what setUpSubscriptions builds. It is replaced on each resume and read by unsubscribe.
     */
    private Subscription groupCollectionSubscription;
    private Observable<ch<GroupCollections>> groupCollectionsObservable;
    private ActivityGroupMapper commonLogic = new ActivityGroupMapper();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists so bindUIElements can attach it; it outlives view
        // recreation.
        circularProfileMinisAdapter = new CircularProfileMinisAdapter(this);
        // Built here so the same observable is reused on every resume.
        initializeObservables();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentProfileMinisBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_minis, container, false);
        bindUIElements(fragmentProfileMinisBinding.getRoot());
        setListeners();
        return fragmentProfileMinisBinding.getRoot();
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
    public void onAttachToContext(final Context context) {
        // A non-Activity context leaves mListener unchanged. An activity that lacks GoHomeListener
        // makes attach fail with ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (GoHomeListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detach.
        mListener = null;
    }

    @Override
    protected void bindUIElements(final View parentView) {
        // Reads views from the binding and ignores parentView. The recycler view is horizontal and
        // uses the adapter made in onCreate.
        viewEmpty = fragmentProfileMinisBinding.emptyView;
        btnGoDiscover = fragmentProfileMinisBinding.goDiscoverButton;
        rvMinis = fragmentProfileMinisBinding.minisRecyclerView;

        //Set up Minis recyclerview
        fragmentProfileMinisBinding.minisRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProfileMinisBinding.minisRecyclerView.setAdapter(circularProfileMinisAdapter);
    }

    @Override
    protected void setListeners() {
        btnGoDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_minis_tab_go_discover_button", "profile"));
                // Relies on onAttachToContext having stored the hosting activity as the listener.
                mListener.onGoHomeClicked();
            }
        });
    }

    private void initializeObservables() {
        ConnectionInterface.getInstance().getUserActivities(SessionManager.getCurrentUser().userId, null, null, null, null, -1, null, true);
        // Requested with "MINIS" and "ENABLED"; filterEnabledMinis checks the same two values
        // again on what comes back.
        groupCollectionsObservable = ConnectionInterface.getInstance().getGroupCollections(null, -1, "MINIS", "ENABLED");
    }

    private void setUpSubscriptions() {
        // Takes the matching collection and drops null. It then takes the first activity of each
        // ENABLED group, in ordinalNumber order. An empty list also reaches updateMinis, which
        // then shows the empty view.
        groupCollectionSubscription = groupCollectionsObservable
                .c(this::filterEnabledMinis)
                .a(collections -> collections != null)
                .c(groupCollections -> {
                    ArrayList<Activities> latestActivitiesFromCollection = new ArrayList<>();
                    for (OrderedGroups o : (Iterable<OrderedGroups>) ((bp) groupCollections.getOrderedGroups()).a("ordinalNumber")) {
                        for (ActivityGroups ag : (o.getActivityGroups())) {
                            // getEnabled is compared with equals, so a group with a null enabled
                            // value throws here. Only the group's first activity is taken, and
                            // groups without one add nothing.
                            if (ag.getEnabled().equals("ENABLED")) {
                                Activities latestFinishedActivity = ag.getFirstActivity();
                                if (latestFinishedActivity != null) {
                                    latestActivitiesFromCollection.add(latestFinishedActivity);
                                }
                            }
                        }
                    }
                    return latestActivitiesFromCollection;
                })
                .a(list -> list != null)
                .c(this::updateMinis);
    }

    /**
     * Matches on the category and enabled fields and yields a single GroupCollections for the
     * chain.
     */
    private GroupCollections filterEnabledMinis(ch<GroupCollections> entries) {
        return entries.e()
                .a("category", "MINIS")
                .a("enabled", "ENABLED")
                .b();
    }

    /**
     * Activities with no stored user record are dropped, so only ones the user has a record for
     * are shown. Example: three activities of which two have records give two items.
     */
    private void updateMinis(ArrayList<Activities> completedActivities) {
        ArrayList<MinisItem> adapterObject = new ArrayList<>();
        for (Activities activity : completedActivities) {
            //Get the userActivity object for this activity
            UserActivities ua = (UserActivities) ((bp) DatabaseHelper.getInstance().findUserActivity(activity.getId())).a((cc) null);
            if (ua != null) {
                MinisItem item = new MinisItem();
                item.activity = activity;
                item.userActivity = ua;
                adapterObject.add(item);
            }
        }

        // Sorts in place; the returned list is the same object and is not used.
        sortUserActivities(adapterObject);

        //Update UI
        int minisSize = adapterObject.size();
        // An empty result shows the empty view and hides the list.
        if (minisSize > 0) {
            viewEmpty.setVisibility(View.GONE);
            rvMinis.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            rvMinis.setVisibility(View.GONE);
        }

        //update adapter
        circularProfileMinisAdapter.minis = adapterObject;
        circularProfileMinisAdapter.notifyDataSetChanged();
    }

    /**
     * Orders newest updatedAt first by comparing the second item's string to the first's. This is
     * text comparison, so it follows time order only when the timestamps sort as text; for example
     * "B" goes ahead of "A". A null updatedAt throws.
     */
    private ArrayList<MinisItem> sortUserActivities(final ArrayList<MinisItem> adapterObject) {
        Collections.sort(adapterObject, (minisItem, minisItem1) -> {
            final String dateTime1 = minisItem1.userActivity.getUpdatedAt();
            final String dateTime2 = minisItem.userActivity.getUpdatedAt();

            int retValue = dateTime1.compareTo(dateTime2);
            return retValue;
        });

        return adapterObject;
    }

    /**
     * Called from onPause, pairing with setUpSubscriptions in onResume. It does nothing while the
     * field is still null, as before the first resume.
     */
    private void unsubscribe() {
        if (groupCollectionSubscription != null && !groupCollectionSubscription.b()) {
            groupCollectionSubscription.g_();
        }
    }
}

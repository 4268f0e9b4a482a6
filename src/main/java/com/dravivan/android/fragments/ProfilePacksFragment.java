/*
 * Shows the user's completed packs as a horizontal list. On each resume it takes the user's
 * activity-group records, narrowed on isComplete = true. It groups them under their primary group
 * collection when that collection's category is PACK_GROUP, and builds one item per pack with
 * completed and total counts. Records inside each pack, and then the packs themselves, are ordered
 * newest update first. The result replaces the adapter's list, with the empty view shown when no
 * pack remains. The hosting activity must implement PacksDiscoverListener.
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
import com.dravivan.android.adapters.CircularProfilePacksAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.binding.ProfilePacksFragmentBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.Button;
import com.dravivan.android.utils.SessionManager;

import f.Observable;
import f.Subscription;

import io.realm.bp;
import io.realm.cc;
import io.realm.ch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class ProfilePacksFragment extends BaseFragment {

    private static String TAG = ProfilePacksFragment.class.getSimpleName();

    private CircularProfilePacksAdapter circularProfilePacksAdapter;
    private Subscription userActivityGroupsSubscription;
    private Observable<ch<UserActivityGroups>> userActivityGroupsObservable;
    private ProfilePacksFragment.PacksDiscoverListener mListener;
    private ProfilePacksFragmentBinding fragmentProfilePacksBinding;
    private View viewEmpty;
    private Button btnGoDiscover;
    private View rvPacks;


    //inner class
    public final class PacksItem {
        /**
         * completedCount is the number of matching records in the pack and totalCount is the
         * collection's ordered-group count. latestUpdate is the newest record's updatedAt, set
         * during sorting.
         */
        public GroupCollections collection;
        public ArrayList<UserActivityGroups> userActivityGroups = new ArrayList<>();
        public int completedCount = 0;
        public int totalCount = 0;
        public String latestUpdate;
    }

    //tells the parent that go discover was clicked
    public interface PacksDiscoverListener{
        void onPacksGoDiscoverClicked();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once, before any view exists, and reused across view recreation.
        circularProfilePacksAdapter = new CircularProfilePacksAdapter(this);
        initializeObservables();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentProfilePacksBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_packs, container, false);
        bindUIElements(fragmentProfilePacksBinding.getRoot());
        setListeners();

        return fragmentProfilePacksBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe();
    }

    @Override
    public void onAttachToContext(final Context context) {
        // A non-Activity context leaves mListener unchanged. An activity that lacks
        // PacksDiscoverListener makes attach fail with ClassCastException.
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
        // Cleared so the fragment keeps no reference to the activity after detach.
        mListener = null;
    }

    @Override
    protected void bindUIElements(final View parentView) {
        // Reads views from the binding and ignores parentView. The recycler view is horizontal and
        // uses the adapter made in onCreate.
        viewEmpty = fragmentProfilePacksBinding.emptyView;
        btnGoDiscover = fragmentProfilePacksBinding.goDiscoverButton;
        rvPacks = fragmentProfilePacksBinding.packsRecyclerView;

        //setup packs recyclerview
        fragmentProfilePacksBinding.packsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProfilePacksBinding.packsRecyclerView.setAdapter(circularProfilePacksAdapter);
    }

    @Override
    protected void setListeners() {
        btnGoDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_pack_tab_go_discover_button", "profile"));
                // Uses the listener stored by onAttachToContext.
                mListener.onPacksGoDiscoverClicked();
            }
        });
     }

    private void initializeObservables() {
        // Built once for the current user's id and reused on every resume.
        userActivityGroupsObservable = ConnectionInterface.getInstance().getUserActivityGroups(null, -1, SessionManager.getCurrentUser().userId, null, null);
    }

    private void setupSubscriptions() {
        // Each result is narrowed on isComplete = true before updatePacks rebuilds the list from
        // it.
        userActivityGroupsSubscription = userActivityGroupsObservable
                .c(ch -> ch.e()
                        .a("isComplete", true)
                        .a())
                .c(this::updatePacks);
    }

    @SuppressWarnings("unchecked")
    private void updatePacks(ch<UserActivityGroups> sessions) {
        ArrayList<PacksItem> adapterObject = new ArrayList<>();
        HashMap<String, PacksItem> packsMappings = new HashMap<>();

        //Group sessions by their pack collection
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            UserActivityGroups ua = (UserActivityGroups) iterator.next();
            // Records with no group, no primary collection or a category other than PACK_GROUP are
            // skipped; a null category throws at equals.
            ActivityGroups activityGroup = (ActivityGroups) ((bp) ua.getActivityGroups()).a((cc) null);
            if (activityGroup != null) {
                GroupCollections collection = activityGroup.getPrimaryGroupCollection();
                if (collection != null) {
                    if (collection.getCategory().equals("PACK_GROUP")) {
                        // The first record for a collection creates its item and later ones are
                        // appended, so every item holds at least one record.
                        if (packsMappings.get(collection.getId()) == null) {
                            PacksItem item = new PacksItem();
                            item.collection = collection;
                            item.userActivityGroups.add(ua);
                            packsMappings.put(collection.getId(), item);
                        } else {
                            PacksItem item = packsMappings.get(collection.getId());
                            item.userActivityGroups.add(ua);
                            packsMappings.put(collection.getId(), item);
                        }
                    }
                }
            }
        }

        //Generate adapter items
        Iterator<PacksItem> it = packsMappings.values().iterator();
        while (it.hasNext()) {
            PacksItem item = it.next();
            // Example: a pack with 5 ordered groups and 2 matching records gives completedCount 2
            // and totalCount 5. completedCount counts records, not distinct groups.
            item.totalCount = item.collection.getOrderedGroups().size();
            item.completedCount = item.userActivityGroups.size();
            adapterObject.add(item);
        }

        // Sorts in place; the return value is not used.
        sortAdapterObject(adapterObject);
        //Sort adapter object

        int packSize = adapterObject.size();
        // Shows the empty view only when there are no packs.
        if (packSize > 0){
            viewEmpty.setVisibility(View.GONE);
            rvPacks.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            rvPacks.setVisibility(View.GONE);
        }

        //update adapter
        circularProfilePacksAdapter.packs = adapterObject;
        circularProfilePacksAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts each pack's records newest first and records the first one as latestUpdate, then sorts
     * the packs by that value, newest first. Both comparisons are on updatedAt strings, so order
     * follows time only when they sort as text: "B" goes ahead of "A". A null updatedAt throws.
     */
    private ArrayList<PacksItem> sortAdapterObject(final ArrayList<PacksItem> adapterObject) {
        for (ProfilePacksFragment.PacksItem item: adapterObject) {
            Collections.sort(item.userActivityGroups, (userActivityGroups, userActivityGroups1) -> {
                final String dateTime1 = userActivityGroups1.getUpdatedAt();
                final String dateTime2 = userActivityGroups.getUpdatedAt();

                int retValue = dateTime1.compareTo(dateTime2);

                return retValue;
            });
            // Index 0 always exists because updatePacks never creates an item without a record.
            item.latestUpdate = item.userActivityGroups.get(0).getUpdatedAt();
        }

        Collections.sort(adapterObject, (packsItem1, packsItem2) -> {
            final String dateTime1 = packsItem2.latestUpdate;
            final String dateTime2 = packsItem1.latestUpdate;

            int retValue = dateTime1.compareTo(dateTime2);

            return retValue;
        });
        return adapterObject;
    }

    /**
     * Called from onPause, pairing with setupSubscriptions in onResume. It does nothing while the
     * field is still null, as before the first resume.
     */
    private void unsubscribe() {
        if (userActivityGroupsSubscription != null && !userActivityGroupsSubscription.b()) {
            userActivityGroupsSubscription.g_();
        }
    }

}

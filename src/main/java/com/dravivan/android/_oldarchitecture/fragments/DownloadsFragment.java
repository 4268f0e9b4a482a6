/*
 * Shows one category's activity groups in a list and lets the user clear downloaded media.
 * onCreate injects dependencies and reads the "category" argument. onViewCreated builds a stream
 * from that category's enabled group collections to their activity groups, then subscribes to it.
 * Each result is filtered, sorted by name and bound to a single DownloadsAdapter. The adapter
 * calls back into clearDownloads and navigateToDiscover, which use the UserSession check-packs map
 * and the attached DownloadFragmentListener. unsubAll ends the open subscriptions on destroy.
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

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.DownloadsAdapter;
import com.dravivan.android.app.HSApplication;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.utils.DBUtils;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DownloadsFragment extends BaseFragment implements DownloadsAdapter.DownloadsAdapterListener {

    /**
     * Category value that marks this screen as the pack list; isPack is true only when the
     * "category" argument equals it.
     */
    private static final String PACK_GROUP = "PACK_GROUP";
    private String TAG;

    private RecyclerView recyclerView;
    private DownloadsAdapter downloadsAdapter;
    boolean isPack;
    private String category;

    @Inject
    public ConnectionInterface connectionInterface;
    private boolean isSubscriber;

    @Inject
    public DatabaseHelper databaseHelper;
    private DownloadFragmentListener downloadFragmentInteractionListener;
    /**
     * Subscription made by populatePacksArray; it is replaced on each call and ended in unsubAll.
     */
    private g.m activityGroupSub;
    /**
     * Created up front so clearDownloads can add its subscription at any time without a null
     * check.
     */
    private g.j.b_2 clearAllDownloadsSub = new g.j.b_2();
    /**
     * Built in getActivityGroups and subscribed in populatePacksArray, so it must be assigned
     * before that call.
     */
    private g.f_2<io.realm.cl<ActivityGroups>> packActivityGroupsReadyObservable;


    public DownloadsFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HSApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // The arguments must carry a non-null "category" string; otherwise the equals call below
        // throws a NullPointerException.
        category = getArguments().getString("category");
        isPack = category.equals(PACK_GROUP);
        TAG = getClass().getSimpleName();
        // connectionInterface is usable here only because injection runs first in this method.
        isSubscriber = connectionInterface.getToken().isSubscriber();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results reach onActivityGroupsReady, which uses recyclerView, so bindUIElements must
        // have bound it by then.
        getActivityGroups();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubAll(true);
    }

    /**
     * When clearItems is true, the adapter's item list is emptied as well. onDestroy passes true;
     * onMediaItemsDeleted passes false and leaves the list in place.
     */
    private void unsubAll(boolean clearItems) {

        if (downloadsAdapter != null) {
            if (downloadsAdapter.mediaItemDownloadSubscriptions != null && downloadsAdapter.mediaItemDownloadSubscriptions.d()) {
                downloadsAdapter.mediaItemDownloadSubscriptions.c();
            }
            if (clearItems && downloadsAdapter.items != null) downloadsAdapter.items.clear();
        }

        if (activityGroupSub != null && !activityGroupSub.b()) {
            activityGroupSub.f_();
        }

        if (clearAllDownloadsSub != null && clearAllDownloadsSub.d())
            clearAllDownloadsSub.c();

    }


    private void getActivityGroups() {
        // pack group collections -> their ids -> the non-empty activity groups for those ids
        packActivityGroupsReadyObservable = getPackGroupCollection()
        .a(groupCollections -> groupCollections.size() > 0)
        .f()
        .d(groupCollections -> DBUtils.getListOfIds(groupCollections))
        .b(groupIds -> {
            return loadActivityGroups(groupIds);
        })
        .a(activityGroups -> activityGroups.size() > 0);


        // Must come after the assignment above, because populatePacksArray subscribes to the
        // stream stored there.
        populatePacksArray();
    }


    private g.f_2<io.realm.cl<GroupCollections>> getPackGroupCollection() {
        // Asks only for this fragment's category with status "ENABLED"; the lambda casts the
        // result to io.realm.bv and passes it "ordinalNumber".
        return databaseHelper.getGroupCollections(category, "ENABLED").g()
        .d(groupCollections -> ((io.realm.bv) groupCollections).a("ordinalNumber"));
    }


    private g.f_2<io.realm.cl<ActivityGroups>> loadActivityGroups(String groupIds) {
        // groupIds is the single String that DBUtils.getListOfIds built from the collections.
        return databaseHelper.getActivityGroups(groupIds).g();
    }


    private void populatePacksArray() {
        // An earlier subscription that is still open is ended first, so only one delivers to
        // onActivityGroupsReady.
        if (activityGroupSub != null && !activityGroupSub.b()) {
            activityGroupSub.f_();
        }
        activityGroupSub = packActivityGroupsReadyObservable.f()
        .c(this::onActivityGroupsReady);
    }


    final void onActivityGroupsReady(io.realm.cl activityGroups) {
        new StringBuilder("populatePacksArray: ").append(category);

        List<ActivityGroups> discoverActivityGroups = new ArrayList<>();

        // A group is kept when its primary collection's category is "DISCOVER_SINGLES" or when
        // connectionInterface reports it as added; every other group is dropped.
        for (ActivityGroups group : (io.realm.cl<ActivityGroups>) activityGroups) {

            if (group.getPrimaryGroupCollection(databaseHelper).getCategory().equals("DISCOVER_SINGLES")) {
                discoverActivityGroups.add(group);
            } else if (connectionInterface.hasActivityGroupBeenAdded(group.getId())) {
                discoverActivityGroups.add(group);
            }

        }

        Collections.sort(discoverActivityGroups, DownloadsFragment::compareByName);

        WeakReference<Activity> activityWeakReference = new WeakReference<>(getActivity());

        // The adapter is created only on the first result, using that first filtered list.
        if (downloadsAdapter == null) {
            downloadsAdapter = new DownloadsAdapter(
            connectionInterface,
            databaseHelper,
            discoverActivityGroups,
            activityWeakReference,
            isPack,
            true);

        }

        // A new vertical layout manager is set on each result. The listener is then pointed at
        // this fragment so the adapter's clear and discover actions arrive here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(downloadsAdapter);

        downloadsAdapter.listener = this;
    }

    /**
     * Uses case-sensitive String.compareTo, so "Zen" sorts before "apple" because 'Z' (90) is
     * below 'a' (97); a null name throws.
     */
    static final int compareByName(ActivityGroups group1, ActivityGroups group2) {
        return group1.getName().compareTo(group2.getName());
    }

    @Override
    protected void bindUIElements(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.rv);
    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }


    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The context must implement DownloadFragmentListener, since refreshAdapter and
        // navigateToDiscover are called on it later.
        try {
            downloadFragmentInteractionListener = (DownloadFragmentListener) context;

        } catch (ClassCastException e) {
            new StringBuilder("onAttachToContext: ").append(e);
        }
    }

    @Override
    public void clearDownloads() {

        // Keys are activity group ids and values mark whether that pack is selected.
        Map<String, Boolean> checkPacksMap = UserSession.getCheckPacksMap();

        g.f_2<List<MediaItemDownload>> allMediaItemDownloads = connectionInterface.getMediaItemDownloadsObservable();

        // For each emitted download list, unselected packs are deleted first, then every media
        // item download, and onMediaItemsDeleted runs last.
        clearAllDownloadsSub.a(
        allMediaItemDownloads.b(mediaItemDownloads -> {
            //DELETE EXTRA PACKS FROM DISK
            deleteUnselectedPacks(checkPacksMap, mediaItemDownloads);
        })
        .b(mediaItemDownloads -> {
            //DELETE MEDIAITEMS FROM DISK
            deleteMediaItems(mediaItemDownloads);
        })
        .b(g.h.a_2.b())
        .a(g.a.b.a_2.a())
        .c(mediaItemDownloads -> {
            onMediaItemsDeleted(checkPacksMap, mediaItemDownloads);
        }));

    }


    final void deleteUnselectedPacks(Map<String, Boolean> checkPacksMap, List<MediaItemDownload> mediaItemDownloads) {
        for (String key : checkPacksMap.keySet()) {
            // The value is unboxed, so a key mapped to null throws a NullPointerException.
            boolean isSelected = checkPacksMap.get(key);
            if (!isSelected) {
                ActivityGroups activityGroup = connectionInterface.getActivityGroupLocal(key);
                connectionInterface.deletePackMedia(activityGroup, getContext(), true, null);
            }
        }
    }

    final void deleteMediaItems(List<MediaItemDownload> mediaItemDownloads) {
        for (MediaItemDownload mediaItemDownload : mediaItemDownloads) {
            // Each download is removed by its own id; an empty list removes nothing.
            connectionInterface.deleteMediaItemDownload(mediaItemDownload.getMediaItemDownloadId());
        }
    }

    final void onMediaItemsDeleted(Map<String, Boolean> checkPacksMap, List<MediaItemDownload> mediaItemDownloads) {
        // The same map instance is emptied and saved, so the stored pack selection becomes empty.
        checkPacksMap.clear();
        //reset current UserSession
        UserSession.saveCheckPacksMap(checkPacksMap);
        //unsubscribe and clear list
        unsubAll(false);
        //refresh adapter
        downloadFragmentInteractionListener.refreshAdapter();
    }


    @Override
    public void navigateToDiscover() {
        // Records the tap as "discover_more_packs_button" on "download_manager" before handing
        // navigation to the listener.
        AnalyticsTracker.INSTANCE.trackEvent(AppGlobals.appContext, new ButtonTapEvent("discover_more_packs_button", "download_manager"));
        downloadFragmentInteractionListener.navigateToDiscover();

    }


    public interface DownloadFragmentListener {

        void refreshAdapter();

        void navigateToDiscover();
    }

}

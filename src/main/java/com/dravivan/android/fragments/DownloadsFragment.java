/*
 * Shows the downloaded activity groups of one category in a RecyclerView, and lets the user clear
 * every download. onCreateView reads the "category" argument and the subscriber flag.
 * getActivityGroups then builds a reactive chain from that category's enabled group collections to
 * their activity groups, and populatePacksArray subscribes to it to filter the groups, sort them
 * by name and bind the adapter. The fragment is the adapter's listener: clearDownloads deletes
 * pack media and download records and then asks the host to refresh, while navigateToDiscover logs
 * a click and forwards it. Subscriptions are kept in fields so unsubAll can release them, and
 * onDestroy also empties the adapter's item list.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.DownloadsAdapter;
import com.dravivan.android.databinding.FragmentDownloadsBinding;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.utils.DBUtils;
import com.dravivan.android.utils.SessionManager;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import io.realm.RealmResults;
import io.realm.bp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DownloadsFragment extends BaseFragment implements DownloadsAdapter.Listener {

    /**
     * Category value that marks the pack view; onCreateView compares the argument against it to
     * set isPack, which is handed to the adapter.
     */
    private static final String PACK_GROUP = "PACK_GROUP";

    private String TAG;
    private FragmentDownloadsBinding fragmentDownloadsBinding;
    private RecyclerView downloadsRecycler;
    private DownloadsAdapter downloadsAdapter;
    private DownloadsInteractionListener downloadFragmentInteractionListener;
    /**
     * Created up front so clearDownloads can add to it without a null check.
     */
    private CompositeSubscription clearAllDownloadsSub = new CompositeSubscription();
    /**
     * Set by populatePacksArray and replaced on every call to it; released in unsubAll.
     */
    private Subscription activityGroupSub;
    private boolean isSubscriber;
    boolean isPack;
    private String category;
    /**
     * Built by getActivityGroups and subscribed by populatePacksArray, so it must be assigned
     * before populatePacksArray runs.
     */
    private Observable<RealmResults<ActivityGroups>> packActivityGroupsReadyObservable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDownloadsBinding = (FragmentDownloadsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false);
        // The arguments must carry a non-null "category" string, because equals is called on it
        // directly.
        category = getArguments().getString("category");
        isPack = category.equals(PACK_GROUP);
        TAG = getClass().getSimpleName();
        // Read once per view creation and only used when the adapter is first constructed.
        isSubscriber = ConnectionInterface.getInstance().getToken().isSubscriber();
        // Subscribes at once, so the binding must already be inflated above: the subscriber reads
        // fragmentDownloadsBinding.recycler.
        getActivityGroups();
        return fragmentDownloadsBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubAll(true);
    }

    /**
     * Releases the adapter's subscriptions, the activity-group subscription and the clear-all
     * subscriptions, each behind a null check and a state check. onDestroy passes true to also
     * empty the adapter items, while clearDownloads passes false so the items survive until the
     * host refreshes.
     */
    private void unsubAll(boolean shouldClearAdapter) {
        if (downloadsAdapter != null) {
            if (downloadsAdapter.subscriptions != null && downloadsAdapter.subscriptions.d()) {
                downloadsAdapter.subscriptions.c();
            }

            if(shouldClearAdapter && downloadsAdapter.items != null) {
                downloadsAdapter.items.clear();
            }
        }

        if (activityGroupSub != null && !activityGroupSub.b()) {
            activityGroupSub.g_();
        }

        if(clearAllDownloadsSub != null && clearAllDownloadsSub.d()){
            clearAllDownloadsSub.c();
        }

    }

    /**
     * The two size() > 0 lambdas test first the sorted collections and then the loaded activity
     * groups for being non-empty. Between them, DBUtils.getListOfIds turns the collections into
     * the ids that DatabaseHelper.getActivityGroups loads.
     */
    private void  getActivityGroups(){
        packActivityGroupsReadyObservable = getPackGroupCollection()
                .a((RealmResults<GroupCollections> groupCollections) -> groupCollections.size() > 0)
                .f()
                .c((RealmResults<GroupCollections> collections) -> {
                    return DBUtils.getListOfIds(collections);
                })
                .b(ids -> {
                    return DatabaseHelper.getInstance().getActivityGroups(ids).g();
                })
                .a(activityGroups -> activityGroups.size() > 0);
        populatePacksArray();
    }

    private Observable<RealmResults<GroupCollections>> getPackGroupCollection() {
        // Queries only collections of this fragment's category whose status is "ENABLED", then
        // passes the results on with the field name "ordinalNumber".
        return DatabaseHelper.getInstance().getGroupCollections(category, "ENABLED")
                .g()
                .c((RealmResults<GroupCollections> groupCollections) -> {
                    return ((bp) groupCollections).a("ordinalNumber");
                });
    }

    private void populatePacksArray(){
        // Any earlier live subscription is released before a new one is stored, so repeated calls
        // don't leave two subscribers binding the recycler.
        if (activityGroupSub != null && !activityGroupSub.b()) {
            activityGroupSub.g_();
        }
        activityGroupSub = packActivityGroupsReadyObservable
                .f()
                .c(activityGroups -> {
                    ArrayList<ActivityGroups> activityGroupsArrayList = new ArrayList<>();

                    // A group is kept if its primary collection's category is "DISCOVER_SINGLES",
                    // or otherwise if ConnectionInterface reports it as added. For example, a
                    // group in another category that was never added is dropped.
                    for (ActivityGroups activityGroup : activityGroups) {
                        if(activityGroup.getPrimaryGroupCollection().getCategory().equals("DISCOVER_SINGLES")) {
                            activityGroupsArrayList.add(activityGroup);
                        } else if (ConnectionInterface.getInstance().hasActivityGroupBeenAdded(activityGroup.getId())) {
                            activityGroupsArrayList.add(activityGroup);

                        }
                    }

                    //sort by name
                    Collections.sort(activityGroupsArrayList, (group1, group2) -> group1.getName().compareTo(group2.getName()));

                    return activityGroupsArrayList;
                })
                .c(packArrayList -> {
                    // Held weakly so the adapter does not keep the activity from being collected.
                    WeakReference<Activity> context = new WeakReference<>(getActivity());

                    // The adapter is built only from the first emitted list. Later emissions reuse
                    // the existing adapter and its items, and their packArrayList is not passed to
                    // it.
                    if(downloadsAdapter == null){
                        downloadsAdapter = new DownloadsAdapter(packArrayList, context, isPack, isSubscriber);
                    }

                    // The recycler, its layout manager and the adapter listener are set again on
                    // each emission, which is harmless because they point at the same objects.
                    downloadsRecycler = fragmentDownloadsBinding.recycler;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    downloadsRecycler.setLayoutManager(linearLayoutManager);
                    downloadsRecycler.setAdapter(downloadsAdapter);
                    downloadsAdapter.listener = DownloadsFragment.this;
                });
    }

    @Override
    protected void bindUIElements(View container) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        try {
            // If the host does not implement the interface, the field keeps its prior value, which
            // is null unless it was assigned earlier.
            downloadFragmentInteractionListener = (DownloadsInteractionListener) context;
        } catch (ClassCastException e) {
            // the host does not implement DownloadsInteractionListener
        }
    }


    @Override
    public void clearDownloads() {
        // Keyed by activity group id; each Boolean is read as whether that group is added to a
        // playlist.
        final HashMap<String, Boolean> map = SessionManager.getDownloadStatusMap();

        clearAllDownloadsSub.a(
                ConnectionInterface.getInstance().getMediaItemDownloadsObservable()
                        .b((List<MediaItemDownload> mediaItemDownloads) -> {
                            // Only groups whose flag is false get their pack media deleted. For
                            // example, {A: true, B: false} deletes B's media and leaves A's.
                            Set<String> activityGroupIdSet = map.keySet();
                            for (String activityGroupId : activityGroupIdSet) {
                                // Unboxes the stored Boolean for the key that is currently being
                                // iterated.
                                boolean isAddedToPlaylist = map.get(activityGroupId);
                                if (!isAddedToPlaylist) {
                                    ActivityGroups activityGroup = ConnectionInterface.getInstance().getActivityGroupLocal(activityGroupId);
                                    ConnectionInterface.getInstance().deletePackMedia(activityGroup, getContext(), true, null);
                                }
                            }
                        }).b((List<MediaItemDownload> mediaItemDownloads) -> {
                            // Deletes every download record that was emitted, whatever the map
                            // says.
                            for (MediaItemDownload mediaItemDownload : mediaItemDownloads) {
                                ConnectionInterface.getInstance().deleteMediaItemDownload(mediaItemDownload.getMediaItemDownloadId());
                            }
                        }).b(Schedulers.b()).a(AndroidSchedulers.a()).c(mediaItemDownloads -> {
                            // After the deletions, the status map is emptied and saved.
                            // unsubAll(false) also releases this very pipeline, and the host is
                            // asked to rebuild the list.
                            map.clear();
                            SessionManager.saveDownloadStatusMap(map);
                            unsubAll(false);
                            downloadFragmentInteractionListener.refreshAdapter();
                        }));

    }

    @Override
    public void navigateToDiscover() {
        // Logs the click with the button and screen names before handing navigation to the host.
        AnalyticsTracker.INSTANCE.trackEvent(AppContextHolder.context, new ButtonClickEvent("discover_more_packs_button", "download_manager"));
        downloadFragmentInteractionListener.navigateToDiscover();
    }


    /**
     * Implemented by the host activity, which onAttachToContext casts the context to.
     */
    public interface DownloadsInteractionListener{
        void refreshAdapter();
        void navigateToDiscover();
    }
}

/*
 * Shows pack groups as a vertical list with an optional banner on top. Group collections tagged
 * "PACK_GROUP" become PackRow objects, their activity-group ids are looked up, and each row is
 * filled with PackItem entries before being paired with the unviewed banners and handed to the
 * adapter. The chain is built in onViewCreated, subscribed in onResume and released in onPause, so
 * the adapter from setUpUIElements must exist before onResume. Pack taps arrive through the
 * adapter's packClickSubject and banner taps through the Callbacks interface; both record an
 * analytics event before launching the pack.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.DiscoverPacksAdapter;
import com.dravivan.android._oldarchitecture.logic.CommonLogic;
import com.dravivan.android._oldarchitecture.models.PackItem;
import com.dravivan.android._oldarchitecture.models.PackRow;
import com.dravivan.android.domain.ContentRepository;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.DiscoverBanner;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.OrderedGroups;
import com.dravivan.android.foundation.utils.DBUtils;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverPacksFragment extends BaseFragment implements DiscoverPacksAdapter.Callbacks {
    public static final String TAG = "DiscoverPacksFragment";
    public static final int PACK_INFO_RESULT = 7;
    /**
     * Filled by the application component's inject call in onCreate; commonLogic, useCase and the
     * adapter are all built from these two.
     */
    public ConnectionInterface connectionInterface;
    public DatabaseHelper databaseHelper;
    private ContentRepository useCase;
    private RecyclerView recyclerView;
    private DiscoverPacksAdapter discoverPacksDataAdapter;
    /**
     * Holds the prepared pack-row chain; nothing in it runs until setUpSubscriptions joins it with
     * the banner stream.
     */
    private g.f_2<List<PackRow>> packActivitiesReadyObservable;
    private g.m discoverPacksClickSubscription;
    private g.m discoverPackDataSubscription;
    private ImageView loadingImageView;
    private LinearLayout loadingLinearLayout;
    /**
     * Shared state: initializePackRows replaces this list and mapActivityGroupsToPackRows later
     * fills the same row objects, so the second step depends on the first having run.
     */
    private List<PackRow> packsRows;
    /**
     * Must be set through setOnPacksVerticalScrollListener before the user drags the list, because
     * the dragging case calls it with no null check.
     */
    private PacksVerticalScrollListener onPacksVerticalScrollListener;
    private CommonLogic commonLogic;
    private String userId;
    private boolean isSubscriber;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Once scrolling stops, the position from the layout manager's l() is handed
                    // to the adapter's onScrollIdle.
                    int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).l();
                    discoverPacksDataAdapter.onScrollIdle(firstItem);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // A drag start tells the host page that the "PACKS" list is scrolling.
                    onPacksVerticalScrollListener.onPageVerticalScroll("PACKS");
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        commonLogic = new CommonLogic(connectionInterface, databaseHelper);
        userId = UserSession.getInstance().userId;
        useCase = new ContentRepository(connectionInterface, databaseHelper);
        // The subscriber flag is read once per creation from the current token and is not
        // refreshed later.
        isSubscriber = this.connectionInterface.getToken().isSubscriber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover_packs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only builds the chain; data starts flowing when onResume subscribes.
        initializeObservables();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume creates fresh subscriptions, matching unsubAll in onPause, so no updates
        // reach the adapter while the fragment is paused.
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubAll();
    }

    @Override
    protected void bindUIElements(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        loadingImageView = (ImageView) view.findViewById(R.id.loading_iv);
        loadingLinearLayout = (LinearLayout) view.findViewById(R.id.loading_ll);
    }

    @Override
    protected void setUpUIElements() {
        Context context = getContext();
        // The fragment is both passed to the constructor and set as callbacks, so banner taps and
        // notification acknowledgements come back here.
        discoverPacksDataAdapter = new DiscoverPacksAdapter(connectionInterface, this, context, commonLogic, false);
        discoverPacksDataAdapter.callbacks = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(discoverPacksDataAdapter);

        // The loading animation keeps running until the first combined result reaches
        // setUpSubscriptions; an error leaves it visible.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        loadingImageView.startAnimation(anim);
        loadingLinearLayout.setVisibility(View.VISIBLE);
    }

    private void initializeObservables() {
        // The lambdas in order: test that the collection list is non-empty, turn collections into
        // PackRows, join the row ids into the serial string for observeActivityGroups with state
        // "ENABLED", test that the groups are non-empty, index them by id, then attach them to the
        // rows.
        packActivitiesReadyObservable = getPackGroupCollection()
                .a(lists -> lists.size() > 0)
                .f()
                .d(groupCollections -> initializePackRows(groupCollections))
                .b(list -> {
                    String observeSerials = DBUtils.getListOfIds(list);
                    return connectionInterface.observeActivityGroups(observeSerials, "ENABLED");
                })
                .a(activityGroups -> activityGroups.size() > 0)
                .d(actGroups -> {
                    // Indexed by id for lookup per ordered group; if two groups share an id, the
                    // later one in the list overwrites the earlier.
                    HashMap<String, ActivityGroups> groups = new HashMap<String, ActivityGroups>();
                    for (ActivityGroups ag : actGroups) {
                        groups.put(ag.getId(), ag);
                    }
                    return groups;
                })
                .d(groupsMap -> mapActivityGroupsToPackRows(groupsMap));
    }

    private void setUpSubscriptions() {
        // Pairs the unviewed "PACK_GROUP" banners with the pack rows; only the first banner is
        // kept, so three banners show index 0 and an empty list gives a null banner.
        discoverPackDataSubscription = g.f_2.b(connectionInterface.getUnviewedDiscoverBanners(userId, "PACK_GROUP"), packActivitiesReadyObservable,
                (bannerList, packs) -> {
                    DiscoverBanner banner = null;
                    if (bannerList.size() > 0) {
                        banner = (DiscoverBanner) bannerList.get(0);
                    }
                    return new BannerAndPacks(banner, packs);
                }).b(g.h.a_2.b()).a(g.a.b.a_2.a()).a(data -> {
                    // The adapter's fields are all assigned before notifyDataSetChanged so the
                    // redraw sees the new rows and banner state together.
                    loadingImageView.clearAnimation();
                    loadingLinearLayout.setVisibility(View.GONE);
                    DiscoverBanner banner = data.banner;
                    discoverPacksDataAdapter.packRows = data.packRows;
                    // hasBanner and setBannerVisible are kept in agreement; when no banner
                    // arrives, the adapter's banner field keeps its previous value but is hidden.
                    if (banner != null) {
                        discoverPacksDataAdapter.banner = banner;
                        discoverPacksDataAdapter.setBannerVisible(true);
                        discoverPacksDataAdapter.hasBanner = true;
                    } else {
                        discoverPacksDataAdapter.setBannerVisible(false);
                        discoverPacksDataAdapter.hasBanner = false;
                    }
                    discoverPacksDataAdapter.notifyDataSetChanged();
                }, error -> {
                    // Errors are only printed and reported to Crashlytics; the list keeps whatever
                    // it showed before.
                    error.printStackTrace();
                    Crashlytics.logException(error);
                });

        // Each tap is tracked before the pack is launched, and the row's group collection id is
        // passed as the packName argument.
        discoverPacksClickSubscription = discoverPacksDataAdapter.packClickSubject.d().c(packSelected -> {
            trackDiscoverPackSelected(packSelected.activityGroupId, packSelected.groupCollectionId);
            DiscoverFragment.launchPack(databaseHelper, packSelected.activityGroupId, packSelected.groupCollectionId, packSelected.title, packSelected.subtitle, true, getActivity());
        });
    }

    /**
     * Records a "packs" button tap, with the pack id and name in the second and fourth
     * EventContext slots.
     */
    private void trackDiscoverPackSelected(String packId, String packName) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent(null, "packs"),
                new EventContext(null, packId, null, packName));
    }

    private void trackDiscoverBannerSelected(String activityGroupId, String bannerName) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent("banner", "discover_nav_packs"),
                new EventContext(null, activityGroupId, null, bannerName));
    }

    private void unsubAll() {
        // Each subscription is ended with f_() only when it exists and its b() reports false, so a
        // pause before any resume does nothing.
        if (discoverPackDataSubscription != null && !discoverPackDataSubscription.b()) {
            discoverPackDataSubscription.f_();
        }

        if (discoverPacksClickSubscription != null && !discoverPacksClickSubscription.b()) {
            discoverPacksClickSubscription.f_();
        }
    }

    private g.f_2<List<GroupCollections>> getPackGroupCollection() {
        return connectionInterface.observeGroupCollections("PACK_GROUP");
    }

    /**
     * Builds one row per collection in input order, reading ordered groups detached through
     * databaseHelper and the notification state per row id from the repository.
     */
    private List<PackRow> initializePackRows(List<GroupCollections> groupCollections) {
        packsRows = new ArrayList<>();
        for (GroupCollections gc : groupCollections) {
            PackRow packRow = new PackRow();
            packRow.id = gc.getId();
            packRow.name = gc.getName();
            packRow.orderedGroups = gc.getOrderedGroupsDetached(databaseHelper);
            packRow.notificationState = useCase.getNotificationState(packRow.id);
            packsRows.add(packRow);
        }
        return packsRows;
    }

    private List<PackRow> mapActivityGroupsToPackRows(HashMap<String, com.dravivan.android.foundation.models.ActivityGroups> activityGroupsMap) {
        // For each non-null row, items follow the row's orderedGroups order and skip groups absent
        // from the map; ordered ids a, b, c with only a and c returned give items for a then c.
        for (PackRow packsRow : packsRows) {
            if (packsRow != null) {
                ArrayList<PackItem> packsData = new ArrayList<>();
                for (OrderedGroups og : packsRow.orderedGroups) {
                    ActivityGroups ag = activityGroupsMap.get(og.getActivityGroupId());
                    if (ag != null) {
                        PackItem recyclerViewData = commonLogic.createPackItem(ag, true);
                        packsData.add(recyclerViewData);
                    }
                }
                packsRow.packItems = packsData;
            }
        }
        // Returns the same list instance that initializePackRows stored, now with packItems
        // filled.
        return packsRows;
    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }

    @Override
    public void onDiscoverPackBannerSelected(DiscoverBanner discoverBanner) {
        // The group from the banner's getActivityGroups lookup supplies the id and primary
        // collection id for analytics and is passed whole to launchPack.
        ActivityGroups acg = discoverBanner.getActivityGroups(this.databaseHelper).a();
        trackDiscoverBannerSelected(acg.getId(), acg.getPrimaryGroupCollectionId());
        DiscoverFragment.launchPack(this.databaseHelper, acg, true, getActivity());
    }

    @Override
    public void acknowledgeNotification(String activityGroupId) {
        // Acknowledgement is handed straight to the repository, which also supplies the
        // notification state read when rows are built.
        useCase.acknowledgeNotification(activityGroupId);
    }

    public void setOnPacksVerticalScrollListener(PacksVerticalScrollListener listener) {
        this.onPacksVerticalScrollListener = listener;
    }

    /**
     * Pairs the banner, or null when there is none, with the finished rows so that both reach the
     * adapter in one update.
     */
    final class BannerAndPacks {
        DiscoverBanner banner;
        List<PackRow> packRows;

        public BannerAndPacks(DiscoverBanner banner, List<PackRow> packRows) {
            this.banner = banner;
            this.packRows = packRows;
        }
    }

    /**
     * Implemented by the host page to learn when this list starts being dragged; the argument is
     * always "PACKS" here.
     */
    public interface PacksVerticalScrollListener {
        void onPageVerticalScroll(String groupCollectionId);
    }
}

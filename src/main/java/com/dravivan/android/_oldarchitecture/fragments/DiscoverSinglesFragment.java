/*
 * Shows a vertical list of single sessions with an optional banner. The list reloads on every
 * resume, and all stream handles are dropped on pause. setUpSubscriptions combines the user's
 * unviewed "DISCOVER_SINGLES" banners with that category's items into one SinglesData, fills the
 * adapter from it, and listens to the adapter's item clicks. A click looks up the item's
 * prerequisite activity group and the user's progress row for it: a completed row opens
 * DayLoopActivity, a missing or incomplete row shows a locked modal, and a NoSuchElementException
 * also opens the session. selectedPrerequisiteActivityGroup is the state shared between that click
 * flow and the modal's button listeners.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Context;
import android.content.Intent;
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

import com.appboy.Appboy;
import com.crashlytics.android.Crashlytics;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.models.DayLoopArgs;
import com.dravivan.android._oldarchitecture.models.DiscoverSingleItem;
import com.dravivan.android._oldarchitecture.models.KidsSession;
import com.dravivan.android._oldarchitecture.adapters.DiscoverySinglesAdapter;
import com.dravivan.android.repository.ContentRepository;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.schedulers.RxSchedulers;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.DiscoverBanner;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.HSDialogFragment;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

/**
 * Receives acknowledgeNotification calls from the adapter because setUpUIElements assigns this
 * fragment as the adapter's listener.
 */
public class DiscoverSinglesFragment extends BaseFragment implements DiscoverySinglesAdapter.AcknowledgeNotificationListener {

    // Views
    private ImageView loadingImageView;
    private LinearLayout loadingLinearLayout;
    private RecyclerView recyclerView;
    /**
     * Created in setUpUIElements. The scroll listener and the data observer both read and change
     * its items list directly, so both assume it exists before the first scroll or emission.
     */
    private DiscoverySinglesAdapter discoverySinglesDataAdapter;

    // Subscriptions
    private g.j.b_2 onItemSelectedCompositeSubscription = new g.j.b_2();
    /**
     * Assigned in setUpSubscriptions on each resume from the combined banner-and-items chain, then
     * checked and ended in unsubAll.
     */
    private g.m discoverSinglesDataSubscription;
    /**
     * Assigned in setUpSubscriptions from the adapter's itemClickSubject and ended in unsubAll, so
     * clicks are handled only between onResume and onPause.
     */
    private g.m discoverSinglesClickSubscription;

    // Other
    private String userId;
    /**
     * Supplied by the host through setOnSinglesVerticalScrollListener and used without a null
     * check when a drag starts.
     */
    private SinglesScrollListener onSinglesVerticalScrollListener;
    private boolean isSubscriber;
    private HSDialogFragment.DialogListener goToPackListener;
    private HSDialogFragment.DialogListener subscribeListener;
    /**
     * Written by the item-click flow before the modal appears. goToPackListener and
     * subscribeListener read it and both check it for null, so the buttons act on the prerequisite
     * of the most recently clicked single that had one.
     */
    private ActivityGroups selectedPrerequisiteActivityGroup;
    private final String TAG = getClass().getSimpleName();
    private ContentRepository useCase;
    @Inject public ConnectionInterface connectionInterface;
    @Inject public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        useCase = new ContentRepository(connectionInterface, databaseHelper);
        // isSubscriber and userId are captured once at creation, so later changes to the token or
        // session are not seen by this instance. userId feeds the banner query in
        // setUpSubscriptions.
        isSubscriber = connectionInterface.getToken().isSubscriber();
        userId = UserSession.getInstance().userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover_singles, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeObservables();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and ending in onPause means the data reloads each time the fragment
        // returns to the foreground. The observer replaces the adapter's items rather than
        // appending, so repeated loads do not duplicate rows.
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubAll();
    }

    private void initializeObservables() {
        connectionInterface.getUserActivityGroups(null, -1, UserSession.getInstance().userId, null, null, true);
    }

    @Override
    protected void bindUIElements(View rootView) {
        loadingImageView = (ImageView) rootView.findViewById(R.id.loading_iv);
        loadingLinearLayout = (LinearLayout) rootView.findViewById(R.id.loading_ll);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
    }

    @Override
    protected void setUpUIElements() {
        discoverySinglesDataAdapter = new DiscoverySinglesAdapter(connectionInterface);
        // With nested scrolling off, the list does not take part in a parent's nested scroll. The
        // drag callback below reports vertical scrolling to the host instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(discoverySinglesDataAdapter);
        // This assignment routes the scroll listener's adapter.listener.acknowledgeNotification
        // call to acknowledgeNotification here, and from there to the repository.
        discoverySinglesDataAdapter.listener = this;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        // The spinner keeps running until the first SinglesData arrives, when the observer clears
        // the animation and hides the container.
        loadingImageView.startAnimation(animation);
        loadingLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void tearDownListeners() {

    }

    @Override
    protected void setUpListeners() {
        // Both listeners are stored in fields here and handed to the modal later. goToPackListener
        // opens the prerequisite pack through DiscoverFragment.launchPack with true as the third
        // argument.
        goToPackListener = () -> {
            if (selectedPrerequisiteActivityGroup != null) {
                trackPrerequisiteModalTap("go_to_pack_button", selectedPrerequisiteActivityGroup.getId());
                DiscoverFragment.launchPack(databaseHelper, selectedPrerequisiteActivityGroup, true, getActivity());
            }
        };
        subscribeListener = () -> {
            if (selectedPrerequisiteActivityGroup != null) {
                trackPrerequisiteModalTap("subscribe_now_button", selectedPrerequisiteActivityGroup.getId());
            }
            // The store opens whether or not a prerequisite group was recorded; only the tracking
            // depends on it.
            startActivity(new Intent(getActivity(), StoreActivity.class));
        };
    }

    /**
     * On idle it acknowledges at most one item, the one at the position taken from the layout
     * manager. On drag it tells the host that the singles page is scrolling vertically.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).m();
                    DiscoverySinglesAdapter adapter = discoverySinglesDataAdapter;
                    // acknowledge the notification of the first visible item once scrolling stops
                    if (pos >= 0) {
                        // Only non-negative positions reach items.get, which keeps a negative
                        // position from being used as an index.
                        DiscoverSingleItem item = adapter.items.get(pos);
                        // hasNotification is cleared before the callback, so later idle stops at
                        // the same position skip this item. The id then goes to the repository,
                        // and adapter.c is called with the same position.
                        if (item != null && item.hasNotification) {
                            item.hasNotification = false;
                            adapter.listener.acknowledgeNotification(item.getId());
                            adapter.c(pos);
                        }
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Reported on the change into the dragging state, so the host hears once per
                    // drag start, not once per scroll step.
                    onSinglesVerticalScrollListener.onPageVerticalScroll("SINGLES");
                    break;
            }
        }
    };

    @Override
    public void onDiscoverPackBannerSelected(DiscoverBanner discoverBanner) {
        // Requests the banner group's activities with status "ENABLED". The first lambda requires
        // a non-empty result, and the second casts results.a() to Activities, which then feeds the
        // tracking call and launchDayLoop.
        onItemSelectedCompositeSubscription.a(connectionInterface.getActivities(null, -1, discoverBanner.getActivityGroupId(), "ENABLED")
                .a(results -> results.size() > 0)
                .d(results -> (Activities) results.a())
                .f()
                .a(activity -> {
                    String groupId = discoverBanner.getActivityGroupId();
                    ActivityGroups activityGroup = (ActivityGroups) discoverBanner.getActivityGroups(databaseHelper).a();
                    trackDiscoverBannerSelected(activity.getId(), groupId, activityGroup.getPrimaryGroupCollectionId());
                    launchDayLoop(activity);
                }, throwable -> {
                    // Failures are only printed and reported, so a failed lookup leaves the user
                    // on this screen.
                    throwable.printStackTrace();
                    Crashlytics.logException(throwable);
                }));
    }

    /**
     * The host must call this before the user first drags the list, because the scroll listener
     * calls the stored listener unconditionally.
     */
    public void setOnSinglesVerticalScrollListener(SinglesScrollListener onSinglesVerticalScrollListener) {
        this.onSinglesVerticalScrollListener = onSinglesVerticalScrollListener;
    }

    private void setUpSubscriptions() {
        // Pairs unviewed banners for this user with the repository items for the same category,
        // passing true to getItemsForCategory. Only the first banner is used: a list of two yields
        // banners.get(0) and ignores the second, and an empty list yields a null banner.
        g.f_2<SinglesData> dataObservable = g.f_2.b(connectionInterface.getUnviewedDiscoverBanners(userId, "DISCOVER_SINGLES"),
                useCase.getItemsForCategory("DISCOVER_SINGLES", true), (banners, items) -> {
                    DiscoverBanner discoverBanner = banners.size() > 0 ? (DiscoverBanner) banners.get(0) : null;
                    return new SinglesData(discoverBanner, items);
                })
                .b(RxSchedulers.getInstance().background())
                .a(RxSchedulers.getInstance().mainThread());
        discoverSinglesDataSubscription = g.f_2.a(new g.l<SinglesData>() {
            @Override
            public void s_() {

            }

            @Override
            public void a(SinglesData singlesData) {
                // On each result the loading view is stopped and hidden. The adapter's items are
                // then cleared and refilled, so a reload after resume does not append to the old
                // rows.
                loadingImageView.clearAnimation();
                loadingLinearLayout.setVisibility(View.GONE);
                DiscoverySinglesAdapter adapter = discoverySinglesDataAdapter;
                DiscoverBanner banner = singlesData.banner;
                List<DiscoverSingleItem> items = singlesData.items;
                adapter.items.clear();
                adapter.items.addAll(items);
                // banner, setShowBanner and hasBanner are kept in step. When no banner arrives,
                // the earlier banner object stays in adapter.banner but is flagged as not shown.
                if (banner != null) {
                    adapter.banner = banner;
                    adapter.setShowBanner(true);
                    adapter.hasBanner = true;
                } else {
                    adapter.setShowBanner(false);
                    adapter.hasBanner = false;
                }
                adapter.d.b();
            }

            @Override
            public void a(Throwable throwable) {
                // Errors are printed and reported, and the loading view is left as it was.
                throwable.printStackTrace();
                Crashlytics.logException(throwable);
            }
        }, dataObservable);

        discoverSinglesClickSubscription = discoverySinglesDataAdapter.itemClickSubject.d()
                .c(singleItem -> {
                    // The item's activity group is fetched detached, and the tap is tracked before
                    // any prerequisite check, so taps on locked singles are counted too.
                    ActivityGroups currentActivityGroup = connectionInterface.getActivityGroupDetached(singleItem.activityGroupId);
                    // launch track
                    trackDiscoverSingleClicked(singleItem.sessionName, singleItem.activityGroupId, singleItem.activityId);
                    onItemSelectedCompositeSubscription.a(g.f_2.a(currentActivityGroup.getPrerequisiteActivityGroup(connectionInterface)
                            .f()
                            .d(prerequisiteActivityGroup -> {
                                if (prerequisiteActivityGroup == null) {
                                    // With no prerequisite group the chain returns g.f_2.c(), and
                                    // selectedPrerequisiteActivityGroup keeps its earlier value.
                                    return g.f_2.c();
                                }
                                // Stored before the query so the modal's listeners can use it. The
                                // query then looks for the user's UserActivityGroups row whose
                                // activityGroupId equals the prerequisite's id.
                                selectedPrerequisiteActivityGroup = prerequisiteActivityGroup;
                                return databaseHelper.getUserActivityGroups().e().a("activityGroupId", prerequisiteActivityGroup.getId())
                                        .a().g();
                            }))
                            .f()
                            .d(results -> {
                                if (results != null) {
                                    // A non-null result is cast to io.realm.bv, and its a method
                                    // is called with a null io.realm.cg argument. The value
                                    // returned is cast to UserActivityGroups, and a null result
                                    // stays null.
                                    return (UserActivityGroups) ((io.realm.bv) results).a((io.realm.cg) null);
                                }
                                return null;
                            })
                            .a(userActivityGroups -> {
                                // The session opens only when a progress row exists and isComplete
                                // is true. A missing row or an incomplete one leads to the locked
                                // modal.
                                if (userActivityGroups != null && userActivityGroups.isComplete()) {
                                    // launch dayloop
                                    launchDayLoop(singleItem);
                                } else {
                                    // The name defaults to empty, so when the prerequisite has no
                                    // primary collection the formatted message receives an empty
                                    // name.
                                    String primaryGroupCollectionName = "";
                                    GroupCollections primaryGroupCollection = selectedPrerequisiteActivityGroup.getPrimaryGroupCollection(databaseHelper);
                                    if (primaryGroupCollection != null) {
                                        primaryGroupCollectionName = primaryGroupCollection.getName();
                                    }
                                    int layoutId;
                                    String buttonText;
                                    HSDialogFragment.DialogListener listener;
                                    if (true) {
                                        layoutId = R.string.to_access_single_var_1;
                                        buttonText = getString(R.string.go_to_pack);
                                        listener = goToPackListener;
                                    } else {
                                        layoutId = R.string.to_access_single_var_2;
                                        buttonText = getString(R.string.subscribe_now);
                                        listener = subscribeListener;
                                        Appboy.a((Context) getActivity()).a("client_paywall_modall_viewed", null);
                                    }
                                    // The modal image is the banner of the clicked item's own
                                    // activity group. The title comes from the item, and the
                                    // message comes from the string resource formatted with the
                                    // collection name.
                                    String imageUrl = currentActivityGroup.getBannerMediaId();
                                    String title = singleItem.title;
                                    String message = String.format(getString(layoutId), primaryGroupCollectionName);
                                    launchLockedSingleModal(title, message, imageUrl, buttonText, listener, singleItem.activityGroupId, singleItem.activityId);
                                }
                            }, throwable -> {
                                // NoSuchElementException is treated as nothing to unlock, so the
                                // session opens directly. Any other error is logged and reported.
                                if (throwable instanceof NoSuchElementException) {
                                    launchDayLoop(singleItem);
                                } else {
                                    throwable.printStackTrace();
                                    Crashlytics.logException(throwable);
                                }
                            }));
                });
    }

    private void launchLockedSingleModal(String title, String message, String imageUrl, String buttonText,
                                         HSDialogFragment.DialogListener listener, String activityGroupId, String activityId) {
        // Records the screen view first. It then asks ImageLoader for a URL sized to the
        // modal_width dimension, converted to int pixels, with 0 and null for the remaining
        // arguments.
        trackPrerequisiteModalScreenView(activityGroupId, activityId);

        int dim = (int) getActivity().getResources().getDimension(R.dimen.modal_width);
        String modifiedUrl = ImageLoader.getImageUrl(imageUrl, dim, 0, null);

        HSDialogFragment hsDialogFragment = new HSDialogFragment();
        hsDialogFragment.setTitle(title)
                .setDescription(message)
                .setMediaImageUrl(modifiedUrl)
                .setButtonText(buttonText)
                .setListener(listener);
        // Shown through getFragmentManager with the tag "modal".
        hsDialogFragment.show(getFragmentManager(), "modal");
    }


    /**
     * Both overloads build DayLoopParams from an activity id and a group id, turn on the impact
     * card at start, and start DayLoopActivity from the host activity with request code 8. The
     * result therefore goes to that activity's onActivityResult, not to this fragment.
     */
    private void launchDayLoop(Activities activity) {
        // In this overload the group id comes from activity.getPrimaryActivityGroupId.
        DayLoopArgs.DayLoopParams params = new DayLoopArgs.DayLoopParams(activity.getId(), activity.getPrimaryActivityGroupId());
        params.showImpactCardAtStart = true;
        getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(), params.build()), 8);
    }

    private void launchDayLoop(KidsSession singleItem) {
        // In this overload both ids come straight from the clicked KidsSession.
        DayLoopArgs.DayLoopParams params = new DayLoopArgs.DayLoopParams(singleItem.activityId, singleItem.activityGroupId);
        params.showImpactCardAtStart = true;
        getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(), params.build()), 8);
    }

    @Override
    public void acknowledgeNotification(String sessionId) {
        // Delegates to the repository. The scroll listener has already cleared hasNotification on
        // the item, so this call only passes the id on.
        useCase.acknowledgeNotification(sessionId);
    }

    /**
     * Carries one combined result from setUpSubscriptions to its observer. banner is null when no
     * unviewed banner came back.
     */
    final class SinglesData {
        DiscoverBanner banner;
        List<DiscoverSingleItem> items;

        public SinglesData(DiscoverBanner banner, List<DiscoverSingleItem> itemList) {
            this.banner = banner;
            this.items = itemList;
        }
    }

    /**
     * Implemented by the host to learn when a page starts a vertical drag; this fragment passes
     * "SINGLES" from its only call site.
     */
    public interface SinglesScrollListener {
        void onPageVerticalScroll(String type);
    }

    // Analytics
    /**
     * Tracks when a single is selected from the primary singles list.
     *
     * @param sessionName       the name of the session.
     * @param activityGroupId   activityGroupId of the container pack for this single.
     * @param activityId        activityID of the selected session.
     */
    private void trackDiscoverSingleClicked(String sessionName, String activityGroupId, String activityId) {
        // activityId and activityGroupId fill the first two EventContext slots and the session
        // name fills the fourth, the slot that trackDiscoverBannerSelected uses for the collection
        // id.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent(null, "singles"),
                new EventContext(activityId, activityGroupId, null, sessionName));
    }

    /**
     * Tracks when the pop up modal of trying to unlock a single is visible.
     *
     * @param activityGroupId   activityGroupId of the pack that contains the selected single.
     * @param activityId        activityId of the selected single.
     */
    private void trackPrerequisiteModalScreenView(String activityGroupId, String activityId) {
        // Sent each time launchLockedSingleModal runs, before the dialog is built, with the ids of
        // the tapped single.
        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("modal", "static", "single_unlock",
                        "subscriber_" + true),
                new EventContext(activityId, activityGroupId, null, null));
    }

    /**
     * Tracks a tap on the "subscribe now" or "go to pack" button when attempting to unlock a single.
     *
     * @param button            which button was tapped.
     * @param activityGroupId   the activityGroupId of the pack that contains the selected single.
     */
    private void trackPrerequisiteModalTap(String button, String activityGroupId) {
        // Only the group id is sent, because the button listeners hold the prerequisite group but
        // not the tapped activity.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent(button, "single_unlock"),
                new EventContext(null, activityGroupId, null, null));
    }

    /**
     * Tracks a discover banner selection.
     *
     * @param activityId        the activity id of the pack for the banner.
     * @param activityGroupId   the activityGroupId of the pack for the banner.
     * @param collectionId      the collectionId of the pack for the banner.
     */
    private void trackDiscoverBannerSelected(String activityId, String activityGroupId, String collectionId) {
        // Reported under "discover_nav_singles" with the banner's activity, group and collection
        // ids.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("banner", "discover_nav_singles"),
                new EventContext(activityId, activityGroupId, null, collectionId));
    }

    private void unsubAll() {
        // Fields that are still null, from a pause before setUpSubscriptions ran, are skipped.
        // Each handle is ended only when its own status check allows it.
        if (discoverSinglesClickSubscription != null && !discoverSinglesClickSubscription.b()) {
            discoverSinglesClickSubscription.f_();
        }
        if (onItemSelectedCompositeSubscription != null && onItemSelectedCompositeSubscription.d()) {
            onItemSelectedCompositeSubscription.c();
        }
        if (discoverSinglesClickSubscription != null && !discoverSinglesClickSubscription.b()) {
            discoverSinglesClickSubscription.f_();
        }
        if (discoverSinglesDataSubscription != null && !discoverSinglesDataSubscription.b()) {
            // Ending the data chain stops further adapter updates until the next onResume
            // subscribes again.
            discoverSinglesDataSubscription.f_();
        }
    }
}

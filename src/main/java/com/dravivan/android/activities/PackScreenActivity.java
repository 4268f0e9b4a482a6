/*
 * Shows one pack's sessions as a horizontal, snapping carousel. onCreate loads the pack and the
 * user's progress record from the database, subscribes to progress updates, and fetches the pack's
 * enabled activities. The first non-empty result picks currentActivityIdx, builds a
 * PackActivityObject per activity and attaches the adapter, and a delayed runnable then scrolls to
 * that index. Whether offline completions were present at start decides, for the life of the
 * screen, if position and status come from local completion flags or from stored statuses. Results
 * from PackInfoActivity either rebuild the adapter, finish this screen, or pass a finished-session
 * result to the caller.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.aj;
import android.view.View;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.adapters.PackScreenAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.contexts.ActivityContext;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.databinding.ActivityPackScreenBinding;
import com.dravivan.android.datamodels.PackActivityObject;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.ActivityVariations;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.foundation.models.OrderedActivities;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.HorizontalItemDecoration;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class PackScreenActivity extends BaseActivity {

    /**
     * Milliseconds that postDelayed waits before the runnable scrolls, once an adapter is
     * attached.
     */
    private static final int SCROLL_DELAY = 300;

    /* UI */

    private ActivityPackScreenBinding activityPackScreenBinding;
    private aj snapHelper = new aj();
    private PackScreenAdapter packScreenAdapter;
    private HorizontalItemDecoration horizontalLinearItemDecoration;

    /* View Related */

    private int primaryColor;
    private int secondaryColor;
    private int tertiaryColor;
    private String title;

    /* SessionManager and Auth Fields */

    private JSONTokenObject userToken;
    private boolean isSubscriber;
    private List<OrderedActivities> orderedActivities;

    /* Others */

    private ArrayList<PackActivityObject> packActivityObjects;
    /**
     * Both are set by subscribeToUserActivityGroup. totalActivities starts at the pack size, and
     * both are replaced by the progress record's counts when it emits. completedActivities is 0
     * when no record exists.
     */
    private int completedActivities;
    private int totalActivities;
    private UserActivityGroups userActivityGroup;
    private Activities currentActivity;
    /**
     * Index into the pack's ordered activities, not into packActivityObjects, which skips null
     * activities. It picks the current item and sets the scroll distance.
     */
    private int currentActivityIdx;
    private ActivityGroups activityGroup;
    private LinearLayoutManager layoutManager;


    private Subscription userActivityGroupSub;
    private Subscription fetchActivitiesSub;
    /**
     * Becomes true only after the first fetch has built the adapter and layout manager, and
     * refreshAdapter is not called before that.
     */
    private boolean areActivitiesLoaded;
    /**
     * Read once in onCreate. It chooses the offline or the online path for position and status in
     * every later rebuild.
     */
    private boolean checkOfflineCompletions;
    private boolean launchPackInfo;

    /* Runnable - used for smooth scrolling effect */

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Relative scroll of half the screen width per index. For example, screenWidth 1080
            // and index 3 scroll 540 × 3 = 1620 px right of the current position, while index 0
            // does not move.
            int smoothScrollValue = (ViewUtils.screenWidth / 2) * currentActivityIdx;
            activityPackScreenBinding.packRecyclerView.smoothScrollBy(smoothScrollValue, 0);
        }
    };

    // Recycler View On Scroll Listener

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any drag or fling clears the text frames. When scrolling stops, the view snapHelper
            // returns for layoutManager becomes the selected position, and nothing changes if it
            // returns null.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_SETTLING:
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    packScreenAdapter.removeAllTextFrames();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    View centerView = snapHelper.a(layoutManager);
                    if (centerView != null) {
                        int position = LinearLayoutManager.a(centerView);
                        packScreenAdapter.setSelectedPosition(position);
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data Binding
        activityPackScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_pack_screen);
        // Lets the layout's binding reach this activity, whose public getters expose the pack
        // colors and title.
        activityPackScreenBinding.setActivity(this);

        // Check Offline Completions

        checkOfflineCompletions = ConnectionInterface.getInstance().areOfflineActivitiesPresent();

        // Whether the pack info screen should be opened right away

        launchPackInfo = getIntent().getExtras().getBoolean("launchPackInfo");

        // Defining Token and checking mode
        userToken = ConnectionInterface.getInstance().getToken();
        // A missing token counts as a non-subscriber.
        isSubscriber = (userToken != null) && userToken.isSubscriber();

        // Extract ActivityGroupId from Intent Extras and finally initialise ActivityGroup Object
        // from Database.

        Bundle bundle = getIntent().getExtras();
        String activityGroupId = bundle.getString("activityGroupId");
        // The pack must already be stored, since activityGroup is used without a null check here
        // and everywhere below.
        activityGroup = DatabaseHelper.getInstance().getFromDbById(ActivityGroups.class, activityGroupId);
        orderedActivities = activityGroup.getOrderedActivities();

        // Look up the user's progress record for this pack.

        userActivityGroup = (UserActivityGroups) DatabaseHelper.getInstance().getUserActivityGroups().e()
                .a("activityGroupId", bundle.getString("activityGroupId")).b();

        // Subscription Observable to keep track of UserActivityGroup Changes.

        subscribeToUserActivityGroup();

        bindUIElements();
        setListeners();

        // If the pack info screen is requested, launch it, else send Screen View
        // Event(Pack Screen)

        if (!launchPackInfo) {
            sendScreenViewEvent();
        } else {
            // Opening pack info at once skips the pack screen view event. The event is sent
            // instead when that screen returns with a result code not handled below.
            launchPackInfoFragment(activityGroup);
        }

        // Only a result with at least one item reaches the subscriber, so an empty pack never gets
        // an adapter and areActivitiesLoaded stays false.
        fetchActivitiesSub = ConnectionInterface.getInstance().getActivitiesPaginated(activityGroupId, "ENABLED")
                .a(result -> result.d())
                .a(result -> result.size() > 0)
                .f()
                .a(activitiesFetched -> {

                    // Setting Current Activity based on Offline Completions and whether user is subscriber or not.

                    // Non-subscribers start at the first session when it is free.
                    if ((!isSubscriber && activityGroup.isFirstSessionFree())) {
                        currentActivityIdx = 0;
                    } else {
                        // Two completely different approach for Offline Completions and Online.

                        if (checkOfflineCompletions) {
                            currentActivityIdx = getUnlockedPositionOffline();
                        } else {
                            currentActivityIdx = getUnlockedPosition();
                        }
                    }

                    // Prepping Data to send to Adapter
                    getActivityMedia();

                    // Finally setting up Adapter
                    setPackScreenAdapter();

                    areActivitiesLoaded = true;
                }, throwable -> throwable.printStackTrace());

        ConnectionInterface.getInstance().addUserActivityGroupDecoration(SessionManager.getInstance().userId, activityGroupId);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (packScreenAdapter != null)
            packScreenAdapter.changeActivityGroupDuration();

        // Subscriptions are released before the scroll listener and decoration are removed. The
        // pending scroll is cancelled last, so the runnable does not fire after destruction.
        unsubAll();

        removeListeners();

        activityPackScreenBinding.packRecyclerView.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds positions, statuses and the adapter after pack info returns. It reuses the layout
     * manager, snapping, listener and decoration from setPackScreenAdapter, so it must run only
     * after that, which the areActivitiesLoaded check ensures. Unlike the first load, it does not
     * apply the free-first-session rule.
     */
    private void refreshAdapter() {

        // Rebuilds the adapter after returning from the pack info screen.

        if (checkOfflineCompletions) {
            currentActivityIdx = getUnlockedPositionOffline();
        } else {
            currentActivityIdx = getUnlockedPosition();
        }

        getActivityMedia();

        String userActivityGroupId = userActivityGroup != null ? userActivityGroup.getId() : null;

        packScreenAdapter = new PackScreenAdapter(this, packActivityObjects, activityGroup, currentActivityIdx, userActivityGroupId);
        packScreenAdapter.setSelectedPosition(currentActivityIdx);
        activityPackScreenBinding.packRecyclerView.setAdapter(packScreenAdapter);
        activityPackScreenBinding.packRecyclerView.postDelayed(runnable, SCROLL_DELAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Intent returnIntent = new Intent();

        // Keyed on the result code that PackInfoActivity returns. 7 rebuilds the list once loaded;
        // 17 (set on pack removal) and 18 (back after a direct launch) finish this screen; 22
        // forwards the highlight argument and falls into 10, which reports a finished session. Any
        // other code, including RESULT_CANCELED (0) from a plain back, re-sends the pack screen
        // view event.
        switch (resultCode) {
            case 7:
                if (areActivitiesLoaded) {
                    refreshAdapter();
                }
                break;
            case 17:
            case 18:
                finish();
                break;
            case 22:
                String returnArg = null;
                // data may be null or lack the extra, so the argument is copied only when it is
                // present.
                if (data != null && data.getExtras() != null && data.hasExtra("HIGHLIGHT_CTA_RESULT_ARG")) {
                    returnArg = data.getExtras().getString("HIGHLIGHT_CTA_RESULT_ARG");
                }
                if (returnArg != null)
                    returnIntent.putExtra("HIGHLIGHT_CTA_RESULT_ARG", returnArg);
                // falls through
            case 10:
                returnIntent.putExtra("FINISHED SESSION", true);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            default:
                sendScreenViewEvent();
        }
    }

    @Override
    protected void bindUIElements() {

        primaryColor = ViewUtils.parseColor(activityGroup.getPrimaryColor());
        secondaryColor = ViewUtils.parseColor(activityGroup.getSecondaryColor());
        tertiaryColor = ViewUtils.parseColor(activityGroup.getTertiaryColor());
        activityPackScreenBinding.backButton.setColorFilter(secondaryColor);
        activityPackScreenBinding.infoButton.setColorFilter(secondaryColor);
        title = activityGroup.getName();

        setStatusbarColor(primaryColor);

        String packImageId = activityGroup.getPatternMediaId();
        if (packImageId != null) {
            ConnectionInterface.getInstance().downloadMediaImage(this, activityPackScreenBinding.patternImageView, packImageId, ViewUtils.screenWidth, ViewUtils.screenHeight, false);
        }

    }

    @Override
    protected void setListeners() {
        // The info button also goes through launchPackInfoFragment. If this screen was started
        // with launchPackInfo, later taps also mark pack info as launched from discover, and a
        // back from there finishes this screen through result 18.
        activityPackScreenBinding.infoButton.setOnClickListener(v -> launchPackInfoFragment(activityGroup));
        activityPackScreenBinding.backButton.setOnClickListener(v -> onBackPressed());

    }

    private void removeListeners() {
        // remove recyclerview listeners and itemdecorations.
        activityPackScreenBinding.packRecyclerView.removeOnScrollListener(recyclerViewOnScrollListener);
        activityPackScreenBinding.packRecyclerView.removeItemDecoration(horizontalLinearItemDecoration);
    }

    private void sendScreenViewEvent() {
        // Reports the pack id together with its primary group collection id.
        AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(),
                new ScreenViewEvent(
                        "screen",
                        "static",
                        "pack",
                        null),
                new ActivityContext(
                        null,
                        activityGroup.getId(),
                        null,
                        activityGroup.getPrimaryGroupCollectionId()
                ));
    }

    /* Adapter Calls */

    private void setPackScreenAdapter() {
        // Runs once, after the first successful fetch, and sets up everything that refreshAdapter
        // later reuses.
        String userActivityGroupId = (userActivityGroup != null) ? userActivityGroup.getId() : null;

        packScreenAdapter = new PackScreenAdapter(this, packActivityObjects, activityGroup, currentActivityIdx, userActivityGroupId);

        layoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false);
        activityPackScreenBinding.packRecyclerView.setLayoutManager(layoutManager);
        snapHelper.a(activityPackScreenBinding.packRecyclerView);

        activityPackScreenBinding.packRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        packScreenAdapter.setSelectedPosition(currentActivityIdx);

        float compartmentWidth = getResources().getDimension(R.dimen.pack_activity_width);
        // The decoration is half the screen width minus one item's width, with the dimension cut
        // to int first. For example, a 1080 px screen and a 300 px item give 540 − 300 = 240.
        int deco = (ViewUtils.screenWidth / 2) - (int) compartmentWidth;

        horizontalLinearItemDecoration = new HorizontalItemDecoration(deco);

        activityPackScreenBinding.packRecyclerView.addItemDecoration(horizontalLinearItemDecoration);
        activityPackScreenBinding.packRecyclerView.setAdapter(packScreenAdapter);

        activityPackScreenBinding.packRecyclerView.postDelayed(runnable, SCROLL_DELAY);

    }

    // Important Method : Setting up Total Activities to be shown with respect to User's Progress

    private void subscribeToUserActivityGroup() {

        // Starts from the pack's own count, so totalActivities has a value before any progress
        // record emits, and keeps it when the user has no record.
        totalActivities = activityGroup.getActivitiesSize();

        if (userActivityGroup != null) {
            // Only non-empty results update the counts. Each emitted result does so until unsubAll
            // releases the subscription.
            userActivityGroupSub = ConnectionInterface.getInstance().getUserActivityGroup(userActivityGroup.getId())
                    .a(result -> result.size() > 0)
                    .a(result -> {

                        // Setting Total Activities and Previous Activity ordinal number to be used
                        // for progress.

                        totalActivities = result.a().getNumberOfActivitiesForActivityGroup();
                        completedActivities = result.a().getPreviousActivityOrdinalNumber();

                    }, throwable -> throwable.printStackTrace());
        } else {
            completedActivities = 0;
        }
    }

    private void getActivityMedia() {

        // A fresh list on each call stops refreshAdapter from appending to the old items.
        packActivityObjects = new ArrayList<>();

        List<OrderedActivities> orderedActivities = activityGroup.getOrderedActivities();

        for (int i = 0; i < orderedActivities.size(); i++) {
            Activities activity = orderedActivities.get(i).getActivity();
            // Null activities are skipped, but i is still passed on, so the index compared with
            // currentActivityIdx stays the position in pack order.
            if (activity != null) {
                // A null userActivity means there is no stored record, and both builders then
                // treat the item as LOCKED.
                UserActivities userActivity = (UserActivities) DatabaseHelper.getInstance().findUserActivity(activity.getId()).a(null);
                if (checkOfflineCompletions) {
                    makeActivityObjectOffline(activity, i, userActivity);
                } else {
                    makeActivityObject(activity, i, userActivity);
                }
            }

        }
    }

    // This method exclusively used when user has gone offline and completed sessions.
    // Responsible for maintaining UI based on local flag cache.
    // Initialising PackActivityObject which will be rendered by PackScreenAdapter.

    private void makeActivityObjectOffline(Activities activities, final int idx, UserActivities userActivity) {

        // Status precedence on the offline path: the stored status or LOCKED comes first; the
        // current item then becomes UNLOCKED unless it is already COMPLETE; a local offline
        // completion then forces COMPLETE. For example, a LOCKED item at currentActivityIdx ends
        // COMPLETE if it was finished offline and UNLOCKED if not.
        String activityId = activities.getId();
        String status = null;
        boolean isCurrent = false;

        if (userActivity != null) {
            status = userActivity.getStatus();
        } else {
            status = "LOCKED";
        }

        boolean isCompleted = ConnectionInterface.getInstance().wasActivityCompletedOffline(activityId);
        ActivityVariations activityVariations = null;

        // A variation matching the group's duration is looked up only when a progress record
        // exists, and otherwise stays null.
        if (userActivityGroup != null) {
            String userActivityGroupId = userActivityGroup.getId();
            int duration = ConnectionInterface.getInstance().getUserActivityGroupDuration(userActivityGroupId);
            activityVariations = ConnectionInterface.getInstance().findActivityVariationByDuration(activities, duration);
        }

        if (currentActivityIdx == idx) {
            isCurrent = true;
            if (!status.equalsIgnoreCase("COMPLETE")) {
                status = "UNLOCKED";
            }
        }

        if (isCompleted) {
            status = "COMPLETE";
        }

        PackActivityObject obj = new PackActivityObject(activities, isCurrent, userActivity, activityVariations, status);
        packActivityObjects.add(obj);
    }

    private void makeActivityObject(Activities activities, final int idx, UserActivities userActivity) {

        // On the online path, the stored status, or LOCKED when there is no record, is used as is.
        // Only the current flag depends on the index.
        String status = null;
        boolean isCurrent = false;

        if (userActivity != null) {
            status = userActivity.getStatus();
        } else {
            status = "LOCKED";
        }

        ActivityVariations activityVariations = null;

        if (userActivityGroup != null) {
            String userActivityGroupId = userActivityGroup.getId();
            int duration = ConnectionInterface.getInstance().getUserActivityGroupDuration(userActivityGroupId);
            activityVariations = ConnectionInterface.getInstance().findActivityVariationByDuration(activities, duration);
        }

        if (currentActivityIdx == idx) {
            isCurrent = true;
        }

        PackActivityObject obj = new PackActivityObject(activities, isCurrent, userActivity, activityVariations, status);
        packActivityObjects.add(obj);

    }

    // Important Method : Setting up Current Activity.
    // Checking for which session is currently unlocked.

    private int getUnlockedPosition() {
        // Returns the position of the first UNLOCKED activity, but only for subscribers or basics
        // packs. Otherwise, or when none is unlocked, it falls back to 0, or to the last index
        // when the group is complete. For example, with five activities and the third UNLOCKED, a
        // subscriber gets 2, while a non-subscriber in a non-basics pack gets 0, or 4 if the group
        // is complete.
        List<OrderedActivities> orderedActivities = activityGroup.getOrderedActivities();
        int idx = 0;
        if (userActivityGroup != null && userActivityGroup.isComplete()) {
            idx = orderedActivities.size() - 1;
        }

        for (int i = 0; i < orderedActivities.size(); i++) {
            Activities activity = orderedActivities.get(i).getActivity();
            if (activity != null) {

                UserActivities userActivity = (UserActivities) DatabaseHelper.getInstance().findUserActivity(activity.getId()).a(null);

                if ((userActivity != null && userActivity.getStatus().equalsIgnoreCase("UNLOCKED")) && (isSubscriber || activityGroup.isBasics())) {
                    // currentActivity changes only on a match, and the fallbacks keep its previous
                    // value.
                    currentActivity = activity;
                    return i;
                }
            }
        }
        return idx;
    }

    // Important Method : Setting up Current Activity.
    // This method exclusively comes into scenario when user has lost Internet Connection in between
    // resulting into Local Flag cache.
    // It maps the Activities in reverse order from Back since currentActivity has to be set exclusively
    // based on activities completed offline.

    private int getUnlockedPositionOffline() {
        // Scans from the last activity back and stops at the first one that was completed offline,
        // which gives i + 1, or that is UNLOCKED, which gives i. Both need a subscriber or a
        // basics pack, and with no hit the last index is returned. For example, with five
        // activities, index 3 completed offline returns 4, while index 4 completed offline returns
        // 5, which matches no item as current.
        List<OrderedActivities> orderedActivities = activityGroup.getOrderedActivities();
        int idx = orderedActivities.size() - 1;

        for (int i = orderedActivities.size() - 1; i >= 0; i--) {
            Activities activity = orderedActivities.get(i).getActivity();
            if (activity != null) {
                UserActivities userActivity = (UserActivities) DatabaseHelper.getInstance().findUserActivity(activity.getId()).a(null);
                if (ConnectionInterface.getInstance().wasActivityCompletedOffline(activity.getId()) && (isSubscriber || activityGroup.isBasics())) {
                    idx = i + 1;
                    // The next activity is derived only while i + 1 is below the pack's activity
                    // count, and otherwise currentActivity keeps its value.
                    if (idx < activityGroup.getActivitiesSize()) {
                        currentActivity = ConnectionInterface.getInstance().deriveNextActivityOffline(activity.getId());
                    }
                    return idx;
                } else if ((userActivity != null && userActivity.getStatus().equalsIgnoreCase("UNLOCKED")) && (isSubscriber || activityGroup.isBasics())) {
                    currentActivity = activity;
                    return i;
                }
            }
        }
        return idx;
    }

    private void unsubAll() {
        // Frees the adapter's resources first, then each subscription that exists and is still
        // active. userActivityGroupSub is null when the user had no progress record, and
        // fetchActivitiesSub is always set in onCreate.
        if (packScreenAdapter != null) {

            // The adapter holds its own subscription; release it.

            packScreenAdapter.doCleanUp();
        }
        boolean isObservableSubscriberActive = userActivityGroupSub != null;
        if (isObservableSubscriberActive && !userActivityGroupSub.isUnsubscribed()) {
            userActivityGroupSub.unsubscribe();
        }

        boolean isFetchObservableActive = fetchActivitiesSub != null;
        if (isFetchObservableActive && !fetchActivitiesSub.isUnsubscribed()) {
            fetchActivitiesSub.unsubscribe();
        }
    }

    /* Getters */

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getTertiaryColor() {
        return tertiaryColor;
    }

    public String getActivityGroupTitle() {
        return title;
    }

    private void launchPackInfoFragment(ActivityGroups activityGroup) {
        Intent mIntent = new Intent(this, PackInfoActivity.class);
        mIntent.putExtra("activityGroupId", activityGroup.getId());

        if (launchPackInfo) {
            mIntent.putExtra("launchedFromDiscover", true);
        }

        // Request code 7. onActivityResult switches on the result code, not on this request code.
        startActivityForResult(mIntent, 7);
    }
}

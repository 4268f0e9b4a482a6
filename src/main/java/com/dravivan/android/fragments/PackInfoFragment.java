/*
 * Shows one pack (activity group) screen: the group id comes from the host activity's intent, the
 * group's name and banner image are loaded into the bound layout, and description and techniques
 * child fragments are placed into their containers. Each resume fetches the group, then the user's
 * groups followed by the user's activities for this group. It then maps the user's pack state to a
 * display state and hands it to the host listener. Subscriptions are kept in fields so a fetch is
 * not started twice, and are dropped on pause and view destruction so the next resume starts
 * fresh. Save, remove and restart call the connection layer, refresh next-session banners and log
 * an analytics event.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.PackInfoActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.binding.FragmentPackBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.OrderedTechniques;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also a page change listener, but it only records the selected page index.
 */
public class PackInfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private String TAG = "PACK FRAGMENT";
    private String activityGroupId;
    public ActivityGroups activityGroup;
    public UserActivityGroups userActivityGroup;
    /**
     * Filled by setPackStates, mapping each of the six user pack states to a display state; read
     * when the user activities arrive.
     */
    private HashMap<UserActivityGroups.PackState, PackInfoFragment.PackDisplayState> packStates = new HashMap<>();
    /**
     * Null until the user-activities fetch completes, then never null because of the fallback to
     * UNSTARTED_NOT_IN_USERGUIDES.
     */
    public PackInfoFragment.PackDisplayState packState;
    /**
     * Size of the group's ordered activities, set when the group arrives; stays 0 until then,
     * which getPercentCompletion treats as no progress.
     */
    private int totalActivities;
    private int completedActivities;
    private String imageId;
    private FragmentListener fragmentListener;
    private ProgressBar progressBar;
    private int progressStatus;
    /**
     * True from creation; saveToMyPacks can set it false, after which a user-groups result
     * containing this pack finishes the activity and the display is not refreshed.
     */
    private boolean updateFragments;
    private PackDescriptionFragment packDescriptionFragment;
    private PackTechniquesFragment packTechniquesFragment;
    /**
     * Read once when the fragment is constructed, so a later change to the session's user id is
     * not seen here.
     */
    private final String userId = SessionManager.getInstance().userId;
    private FragmentPackBinding fragmentPackBinding;
    /**
     * Holds the banner refresh subscriptions started by save, remove and restart; unSubAll clears
     * it but keeps the same object, so it can take new entries afterwards.
     */
    private CompositeSubscription fetchNextSessionBannerCompositeSubscription = new CompositeSubscription();
    /**
     * Non-null while a fetch is set up; the fetch methods then skip starting another, and unSubAll
     * resets both to null.
     */
    private Subscription activityGroupSubscription;
    private Subscription userActivityGroupUserActivitiesSubscription;
    private ArrayList<Techniques> techniques;
    private int currentIdx = 0;
    private String PACK_DESCRIPTION = "PACK_DESCRIPTION";
    private String PACK_TECHNIQUES = "PACK_TECHNIQUES";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the host to be a PackInfoActivity whose intent extras carry activityGroupId;
        // any other host or missing extras make this throw.
        activityGroupId = ((PackInfoActivity) getActivity()).getIntent().getExtras().getString("activityGroupId");
        // The child fragments are created once here and placed again each time setFragments runs.
        packDescriptionFragment = new PackDescriptionFragment();
        packTechniquesFragment = new PackTechniquesFragment();
        updateFragments = true;
    }

    @Override public void onResume() {
        super.onResume();

        // Runs on every resume because onPause drops the subscriptions; the group is
        // force-refreshed only when unknown or without ordered activities.
        checkGuideState();
        // Uses the binding set in onCreateView, which the lifecycle runs before onResume.
        bindUIElements(fragmentPackBinding.root);
        setListeners();
        getPackState(true);
    }

    /**
     * Places both child fragments into their containers under fixed tags; called from
     * bindUIElements and again from setPackDisplay once the pack state is known.
     */
    private void setFragments() {
        if (packDescriptionFragment != null) {
            getChildFragmentManager().a().b(R.id.pack_description, packDescriptionFragment, PACK_DESCRIPTION)
                    .c();
        }
        if (packTechniquesFragment != null) {
            getChildFragmentManager().a().b(R.id.pack_techniques, packTechniquesFragment, PACK_TECHNIQUES)
                    .c();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        fragmentPackBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pack, container, false);
        return fragmentPackBinding.root;
    }

    @Override public void onAttachToContext(Context context) {
        // Only activity contexts are checked; a host activity that does not implement
        // FragmentListener makes attach throw.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                fragmentListener = (FragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Stops pending fetches so their callbacks do not keep running after the view is gone.
        unSubAll();
    }

    @Override public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    /**
     * Rebuilt on every bind, which only overwrites the same six keys with the same values.
     */
    private void setPackStates() {
        packStates.put(UserActivityGroups.PackState.ADDED_STARTED,
                PackDisplayState.STARTED_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.ADDED_COMPLETE,
                PackDisplayState.COMPLETED_IN_USER_GUIDES);
        packStates.put(UserActivityGroups.PackState.ADDED_NOT_STARTED,
                PackDisplayState.UNSTARTED_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_STARTED,
                PackDisplayState.STARTED_NOT_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_COMPLETE,
                PackDisplayState.COMPLETED_NOT_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_NOT_STARTED,
                PackDisplayState.UNSTARTED_NOT_IN_USERGUIDES);
    }

    private void getActivityGuideImage() {
        // Does nothing until the group callback has stored a banner id; the screen width is passed
        // along with the target image view.
        if (imageId != null) {
            ConnectionInterface.getInstance()
                    .downloadMediaImage(this, fragmentPackBinding.packImage, imageId,
                            ViewUtils.screenWidth);
        }
    }

    private void checkGuideState() {
        // A missing group, or one with no ordered activities, is fetched with forceRefresh true;
        // otherwise forceRefresh is false.
        if (activityGroup == null || activityGroup.getOrderedActivities().size() == 0) {
            getFullActivityGroupInfo(true);
        } else {
            getFullActivityGroupInfo(false);
        }
    }

    private void getFullActivityGroupInfo(Boolean forceRefresh) {
        // Skipped while a subscription is held; unSubAll clears it, so the next resume fetches
        // again.
        if (activityGroupSubscription == null) {
            activityGroupSubscription = ConnectionInterface.getInstance()
                    .getActivityGroup(activityGroupId, forceRefresh)
                    .c(activityGroup -> {
                        // The lambda parameter shadows the field, so the field is assigned
                        // explicitly; a null result clears the field but leaves totalActivities,
                        // name and image as they were.
                        this.activityGroup = activityGroup;
                        if (this.activityGroup != null) {
                            totalActivities = this.activityGroup.getOrderedActivities().size();
                            // The result may arrive after the fragment has left its activity, so
                            // UI writes wait on isAdded.
                            if (isAdded()) {
                                fragmentPackBinding.packName.setText(this.activityGroup.getName());
                            }
                            String bannerMediaId = this.activityGroup.getBannerMediaId();
                            if (bannerMediaId != null) {
                                this.imageId = bannerMediaId;
                                if (isAdded()) {
                                    getActivityGuideImage();
                                }
                            }
                        }
                    });
        }
    }

    public UserActivityGroups getUserActivityGroupforViewPagerFragment() {
        return this.userActivityGroup;
    }

    public int getTotalActivitiesForViewPagerFragment() {
        return this.totalActivities;
    }

    public int getCompletedActivitiesForViewPagerFragment() {
        return this.completedActivities;
    }

    public ActivityGroups getActivityGroupForViewPagerFragment() {
        return activityGroup;
    }


    /**
     * Skips ordered entries whose technique is null, so 5 entries with one null give 4 techniques.
     * Requires activityGroup to be loaded, and also replaces the techniques field.
     */
    public ArrayList<Techniques> getPackTechniques() {
        List<OrderedTechniques> orderedTechniques = activityGroup.getOrderedTechniques();
        techniques = new ArrayList<>(orderedTechniques.size());
        for (OrderedTechniques orderedTechnique : orderedTechniques) {
            Techniques technique = orderedTechnique.getTechnique();
            if (technique != null) {
                techniques.add(technique);
            }
        }
        return techniques;
    }

    @Override protected void bindUIElements(View v) {
        // The image height follows the width at 0.66, truncated: a 1080 px wide screen gives 1080
        // × 0.66 = 712.8, so 712 px.
        ViewGroup.LayoutParams params = fragmentPackBinding.packImage.getLayoutParams();
        // Changes the height to the specified *pixels*
        params.height = (int) (ViewUtils.screenWidth * .66f);
        fragmentPackBinding.packImage.setLayoutParams(params);
        progressBar = fragmentPackBinding.progressBar;
        setFragments();
        setPackStates();
        // The name is set here when the group is already loaded; otherwise the fetch callback
        // sets it.
        if (activityGroup != null) {
            fragmentPackBinding.packName.setText(activityGroup.getName());
        }
        setStatusbarColor(
                android.support.v4.content.ContextCompat.getColor(getActivity(), android.R.color.black));
    }


    private void setPackDisplay() {
        // Does nothing while detached. The child fragments are placed again before the host is
        // told the state, and the user group passed may be null if this pack is not among the
        // user's groups.
        if (fragmentListener != null) {
            setFragments();
            fragmentListener.launchButtonFragment(packState, activityGroupId, userActivityGroup);
        }
    }

    public void getProgressBarState() {
        // Reset to 0 before the max of 100 and the computed percent are set; requires
        // bindUIElements to have set progressBar.
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressStatus = getPercentCompletion();
        progressBar.setProgress(progressStatus);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    private int getPercentCompletion() {
        // Float math then truncation, e.g. 3 of 8 gives 37.5, shown as 37. With a total of 0 the
        // result is 0.
        if (totalActivities == 0) {
            return 0;
        }
        return (int) (((float) completedActivities * 100) / totalActivities);
    }

    private void getPackState(boolean forceRefresh) {
        getTechniques();
        getUserActivityGroupsAndActivities(forceRefresh);
    }

    private void getTechniques() {
        ConnectionInterface.getInstance().getTechniques(null, null);
    }

    private void getUserActivityGroupsAndActivities(boolean forceRefresh) {
        // Two chained fetches, the user's groups and then the user's activities for this group;
        // only the second result sets the state and display.
        if (userActivityGroupUserActivitiesSubscription == null) {
            userActivityGroupUserActivitiesSubscription = ConnectionInterface.getInstance()
                    .getUserActivityGroups(null, null, userId, null,
                            null, forceRefresh)
                    .b(userActivityGroups -> {
                        if (userActivityGroups.size() > 0) {
                            // Every group is scanned rather than stopping at the first match, so
                            // the last one with this id wins.
                            for (UserActivityGroups userActivityGroup : userActivityGroups) {
                                if (userActivityGroup.getActivityGroupId()
                                        .equals(activityGroupId)) {
                                    this.userActivityGroup = userActivityGroup;
                                    // After saveToMyPacks passed false, finding this pack among
                                    // the user's groups closes the screen.
                                    if (!updateFragments) {
                                        getActivity().finish();
                                    }
                                }
                            }
                        }
                    })
                    .b(v -> ConnectionInterface.getInstance()
                            .getUserActivities(userId, null, activityGroupId, null, null,
                                    null, null, forceRefresh))
                    .c(userActivities -> {
                        // State is read only when the user has activities in this group and the
                        // group was found; otherwise packState keeps its earlier value.
                        if (userActivities.size() > 0 && userActivityGroup != null) {
                            UserActivityGroups.PackState userActivityGroupState = userActivityGroup
                                    .getUserActivityGroupState();
                            // A previous ordinal of 2 gives 3 completed activities.
                            completedActivities = userActivityGroup
                                    .getPreviousActivityOrdinalNumber() + 1;
                            packState = packStates.get(userActivityGroupState);
                        }
                        if (packState == null) {
                            packState = PackDisplayState.UNSTARTED_NOT_IN_USERGUIDES;
                        }
                        if (updateFragments) {
                            setPackDisplay();
                        }
                    });
        }
    }

    public PackDisplayState getPackState() {
        return packState;
    }

    /**
     * Can be called repeatedly: it unsubscribes only live subscriptions and nulls both fields so
     * the next fetch starts anew. The composite is cleared rather than unsubscribed, so it still
     * accepts entries.
     */
    public void unSubAll() {
        if (activityGroupSubscription != null && !activityGroupSubscription.isUnsubscribed()) {
            activityGroupSubscription.unsubscribe();
        }
        activityGroupSubscription = null;
        if (userActivityGroupUserActivitiesSubscription != null
                && !userActivityGroupUserActivitiesSubscription.isUnsubscribed()) {
            userActivityGroupUserActivitiesSubscription.unsubscribe();
        }
        userActivityGroupUserActivitiesSubscription = null;
        if (fetchNextSessionBannerCompositeSubscription != null
                && fetchNextSessionBannerCompositeSubscription.hasSubscriptions()) {
            fetchNextSessionBannerCompositeSubscription.clear();
        }
    }

    /**
     * Runs on pause as well as in onDestroyView, so fetches stop whenever the screen is hidden and
     * onResume restarts them.
     */
    @Override public void onPause() {
        super.onPause();
        unSubAll();
    }

    @Override protected void setListeners(){

        fragmentPackBinding.backButton.setOnClickListener(v -> getActivity().onBackPressed());

    }

    public enum PackDisplayState {
        UNSTARTED_IN_USERGUIDES, UNSTARTED_NOT_IN_USERGUIDES, STARTED_IN_USERGUIDES, STARTED_NOT_IN_USERGUIDES, COMPLETED_IN_USER_GUIDES, COMPLETED_NOT_IN_USERGUIDES
    }

    //region button interface
    public interface FragmentListener {

        /**
         * Receives the display state, the group id and the matching user group, which may be null.
         */
        void launchButtonFragment(PackDisplayState packState, String activityGroupId,
                UserActivityGroups userActivityGroup);
    }
    //endregion

    @Override public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {
        this.currentIdx = position;
    }

    @Override public void onPageScrollStateChanged(int state) {

    }

    public void saveToMyPacks(String userGuideHappeningOrderId, Boolean forceRefresh) {
        // The flag is kept as updateFragments: false makes the next user-groups result that
        // contains this pack finish the activity.
        updateFragments = forceRefresh;
        ConnectionInterface.getInstance()
                .addUserActivityGroup(userGuideHappeningOrderId, activityGroupId);
        // The banner refresh is added to the composite so unSubAll can cancel it; remove and
        // restart do the same.
        fetchNextSessionBannerCompositeSubscription.a(ConnectionInterface.getInstance()
                .fetchAllNextSessionBanners(userId)
                .j());
        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                new BuddyEvent("activity_group_pack_add", activityGroupId));
    }

    public void removePackFromMyPacks(String userGuideHappeningOrderId) {
        // Passes the fragment's context along with the order id, unlike the add and reset calls.
        ConnectionInterface.getInstance()
                .removeUserActivityGroup(userGuideHappeningOrderId, getContext());
        fetchNextSessionBannerCompositeSubscription.a(ConnectionInterface.getInstance()
                .fetchAllNextSessionBanners(userId)
                .j());
        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                new BuddyEvent("activity_group_pack_remove", activityGroupId));
    }

    public void restartPack(String userGuideHappeningOrderId) {
        ConnectionInterface.getInstance().resetUserActivityGroup(userGuideHappeningOrderId);
        fetchNextSessionBannerCompositeSubscription.a(ConnectionInterface.getInstance()
                .fetchAllNextSessionBanners(userId)
                .j());
        AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(),
                new BuddyEvent("activity_group_pack_restart", activityGroupId));
    }


}

/*
 * Shows one pack, the activity group named by the "activityGroupId" intent extra. It loads the
 * group to fill the title, banner image and activity total. It also chains a user-activity-groups
 * request into a user-activities request to get the completed count and a PackDisplayState, which
 * it hands to the host through PackInfoListener. Requests start in onCreate, onViewCreated and
 * onResume. unSubAll drops every subscription in onPause and onDestroyView and nulls the fields,
 * so the null checks let the next resume start fresh requests. Save, remove and restart calls also
 * refresh the next session banners and send an analytics event.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.PackInfoActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.OrderedTechniques;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * This Fragment will be used to display the info about a particular guide.
 */
public class PackInfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * One display value per UserActivityGroups.PackState, linked through packStates; it combines
     * whether the pack is in the user's list with whether it is unstarted, started or completed.
     */
    public enum PackDisplayState
    {
        UNSTARTED_IN_USERGUIDES,
        UNSTARTED_NOT_IN_USERGUIDES,
        STARTED_IN_USERGUIDES,
        STARTED_NOT_IN_USERGUIDES,
        COMPLETED_IN_USER_GUIDES,
        COMPLETED_NOT_IN_USERGUIDES
    }

    private String TAG = "PACK FRAGMENT";
    /**
     * Set in onAttachToContext only when the context is an Activity, and cleared in onDetach;
     * setPackDisplay does nothing while it is null.
     */
    private PackInfoListener fragmentListener;
    /**
     * Null until the group request delivers; checkGuideState uses it to decide whether that
     * request forces a refresh.
     */
    public ActivityGroups activityGroup;
    public @Inject DatabaseHelper databaseHelper;
    public @Inject ConnectionInterface connectionInterface;

    /**
     * Read from the host intent in onCreate; it keys every request and is matched against each
     * user activity group's id.
     */
    private String activityGroupId;
    private String imageId;

    private ImageView packImageView;
    private ImageView closeImageView;
    private ProgressBar progressBar;

    public UserActivityGroups userActivityGroup;
    
    /**
     * Empty until setUpUIElements calls setPackStates; a lookup before then, or for an unmapped
     * state, returns null.
     */
    private HashMap<UserActivityGroups.PackState, PackDisplayState> packStates = new HashMap<>();
    /**
     * Keeps its last value across loads, so a load that matches nothing leaves the previous state
     * unless it is still null.
     */
    public PackDisplayState packState;

    /**
     * Non-null means a group request was subscribed and not yet dropped by unSubAll, even if it
     * has finished; getFullActivityGroupInfo will not start another.
     */
    private Subscription activityGroupSubscription;
    /**
     * Same guard role as activityGroupSubscription, for the chained user groups and user
     * activities request.
     */
    private Subscription userActivityGroupUserActivitiesSubscription;

    /**
     * Read once when the fragment is constructed, so a later change to the session's user is not
     * seen here.
     */
    private  final String userId = UserSession.getInstance().userId;

    private PackDescriptionFragment packDescriptionFragment;
    private PackTechniquesFragment packTechniquesFragment;

    /**
     * Holds the banner refresh subscriptions; unSubAll uses clear rather than unsubscribe, so it
     * still accepts new subscriptions afterwards.
     */
    private CompositeSubscription fetchNextSessionBannerCompositeSubscription = new CompositeSubscription();

    /**
     * Shared error handler for every request in this fragment; it only logs under TAG.
     */
    private final Action1<Throwable> logError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.e(TAG, "request failed", throwable);
        }
    };

    /**
     * Injection comes first because checkGuideState at the end needs connectionInterface and
     * databaseHelper. The cast and getExtras need a PackInfoActivity host with extras, or they
     * throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        activityGroupId = ((PackInfoActivity)getActivity()).getIntent().getExtras().getString("activityGroupId");
        packDescriptionFragment = new PackDescriptionFragment();
        packTechniquesFragment = new PackTechniquesFragment();
        // True so a completed user activities load pushes the display to the host and a matching
        // user group does not finish the activity.
        updateFragments = true;
        // On a fresh fragment activityGroup is still null here, so the first group request forces
        // a refresh.
        checkGuideState();
    }


    /**
     * Requests the pack info on the io scheduler and delivers to the main thread; the subscription
     * is not stored, so unSubAll does not cancel it.
     */
    public void getPackInfoObject() {

        connectionInterface.getPackInfoObject(activityGroupId, userId, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object packInfoObject) {
                        // The message is built but not logged
                        new StringBuilder("call: ").append(packInfoObject);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The message is built but not logged
                        new StringBuilder("getPackInfoObject: ").append(throwable);
                    }
                });
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the techniques request and the user groups chain with forceRefresh true.
        // onResume's later call is skipped by the subscription guard unless unSubAll ran in
        // between.
        getPackState(true);
    }


    /**
     * Tags for the two child fragments as they are placed into their layout containers.
     */
    private String PACK_DESCRIPTION = "PACK_DESCRIPTION";
    private String PACK_TECHNIQUES = "PACK_TECHNIQUES";

    /**
     * Runs from setUpUIElements and again from setPackDisplay after each user activities load,
     * placing each existing child into its container under its tag.
     */
    private void setFragments() {
        if (packDescriptionFragment != null) {
            getChildFragmentManager().a().b(R.id.pack_description, packDescriptionFragment, PACK_DESCRIPTION).b();
        }

        if (packTechniquesFragment != null) {
            getChildFragmentManager().a().b(R.id.pack_techniques, packTechniquesFragment, PACK_TECHNIQUES).b();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pack_info, container, false);
    }

    @Override
    public void onAttachToContext(Context context) {
        // Any Activity host that does not implement PackInfoListener fails here with a
        // ClassCastException; a non-Activity context leaves the listener null.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            try {
                fragmentListener = (PackInfoListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }


    @Override
    public void onDestroyView() {
    	super.onDestroyView();
        // unSubAll also runs in onPause; a second call only finds null fields and does nothing
        // more.
        unSubAll();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, late request callbacks reach setPackDisplay with a null listener and skip
        // the host call.
        fragmentListener = null;
    }

    /**
     * Maps each user activity group state to the pack display state.
     */
    private void setPackStates() {
        // Six entries; a PackState not put here maps to null, which onUserActivitiesLoaded
        // replaces with UNSTARTED_NOT_IN_USERGUIDES.
        packStates.put(UserActivityGroups.PackState.ADDED_STARTED, PackDisplayState.STARTED_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.ADDED_COMPLETE, PackDisplayState.COMPLETED_IN_USER_GUIDES);
        packStates.put(UserActivityGroups.PackState.ADDED_NOT_STARTED, PackDisplayState.UNSTARTED_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_STARTED, PackDisplayState.STARTED_NOT_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_COMPLETE, PackDisplayState.COMPLETED_NOT_IN_USERGUIDES);
        packStates.put(UserActivityGroups.PackState.NOT_ADDED_NOT_STARTED, PackDisplayState.UNSTARTED_NOT_IN_USERGUIDES);
    }

    /**
     * Builds the banner URL from imageId sized to the screen width and loads it into
     * packImageView; nothing happens until imageId is set.
     */
    private void getActivityGuideImage() {
        if (imageId != null) {
            String url = ImageLoader.buildImageUrl(imageId, ViewUtils.screenWidth, 0, null);
            ImageLoader.load(this, url, packImageView, null);
        }
    }
    /**
     * Forces a refresh when the group is missing or has no ordered activities, and otherwise asks
     * without one; for example, a loaded group with 5 ordered activities gives forceRefresh false.
     */
    private void checkGuideState() {
        if (activityGroup == null || activityGroup.getOrderedActivities(databaseHelper).size() == 0) {
            getFullActivityGroupInfo(true);
        } else {
            getFullActivityGroupInfo(false);
        }
    }

    /**
     * This method is used to get the activity group, its number of activities and its banner image
     * @param forceRefresh - whether the activity group request should force a refresh.
     */
    private void getFullActivityGroupInfo( Boolean forceRefresh) {
        // At most one group request runs at a time. unSubAll resets the field, so the next
        // resume makes a new request.
        if (activityGroupSubscription==null) {
            activityGroupSubscription = connectionInterface.getActivityGroup(activityGroupId, forceRefresh)
                    .subscribe(new Action1<ActivityGroups>() {
                        @Override
                        public void call(ActivityGroups ag) {
                            // The field is replaced even when the emitted group is null, but
                            // title, total and image update only for a non-null group.
                            activityGroup = ag;

                            if (activityGroup != null) {

                                // This total is the denominator in getPercentCompletion.
                                totalActivities = activityGroup.getOrderedActivities(databaseHelper).size();
                                // titleTextView is null before bindUIElements; if the group
                                // arrives earlier, setUpUIElements sets the title instead.
                                if(isAdded() && titleTextView != null)titleTextView.setText(activityGroup.getName());
                                String imageId = activityGroup.getBannerMediaId();
                                if(imageId != null){
                                    // The field changes only for a non-null banner id, so a group
                                    // without one keeps any earlier banner id.
                                    PackInfoFragment.this.imageId = imageId;
                                    // When the fragment is not added, the id is stored but no
                                    // image load starts here.
                                    if(isAdded())getActivityGuideImage();
                                }
                            }
                        }
                    }, logError);
        }
    }

    private int totalActivities;
    private int completedActivities;



    /**
     * These getters return whatever the loads have set so far: null or 0 before they arrive.
     */
    public UserActivityGroups getUserActivityGroupforViewPagerFragment(){
        return  userActivityGroup;
    }

    public int getTotalActivitiesForViewPagerFragment(){
        return  totalActivities;
    }

    public int getCompletedActivitiesForViewPagerFragment(){
        return  completedActivities;
    }

    public ActivityGroups getActivityGroupForViewPagerFragment(){
        return activityGroup;
    }

    private ArrayList<Techniques> techniques;
    /**
     * Needs activityGroup to be loaded or it throws. Techniques that resolve to null are skipped,
     * so the list can be shorter than the ordered list, and each call rebuilds the field.
     */
    public ArrayList<Techniques> getPackTechniques() {
        List<OrderedTechniques> orderedTechniques = activityGroup.getOrderedTechniques(databaseHelper);
        techniques = new ArrayList<>(orderedTechniques.size());
        for (OrderedTechniques ot : orderedTechniques) {
            Techniques t = ot.getTechnique(databaseHelper);
            if (t != null) {
                techniques.add(t);
            }
        }
        return techniques;
    }

    private int progressStatus;

    @Override
    protected void bindUIElements(View fragmentView) {
        // Until this runs, the view fields are null and the request callbacks guard or skip their
        // use.
        packImageView = (ImageView) fragmentView.findViewById(R.id.pack_iv);
        progressBar = (ProgressBar)fragmentView.findViewById(R.id.pb);
        titleTextView = (TextView)fragmentView.findViewById(R.id.title_tv);
        closeImageView = (ImageView)fragmentView.findViewById(R.id.close_iv);
    }

    private TextView titleTextView;

    @Override
    protected void setUpUIElements() {
        ViewGroup.LayoutParams lp = packImageView.getLayoutParams();
        // The banner height is 66% of the screen width; for a width of 1080 that is 712.8, cast
        // down to 712.
        lp.height = (int) (ViewUtils.screenWidth * .66f);
        packImageView.setLayoutParams(lp);
        setFragments();
        // The state map is filled only here, so a user activities load that finishes before this
        // falls back to UNSTARTED_NOT_IN_USERGUIDES.
        setPackStates();
        // Set here when the group is already loaded; otherwise the group request sets it.
        if (activityGroup != null) {
            titleTextView.setText(activityGroup.getName());
        }
        setStatusbarColor(ContextCompat.getColor(getActivity(), android.R.color.black));
    }

    @Override
    protected void setUpListeners() {
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon behaves exactly like the back button.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        closeImageView.setOnClickListener(null);
    }




    /**
     * Re-places the child fragments, then asks the host for the button fragment that matches
     * packState. The user activity group passed along is null when no user group matched this
     * pack.
     */
    private void setPackDisplay() {
        if (fragmentListener != null) {
            setFragments();
            fragmentListener.launchButtonFragment(packState, activityGroupId, this.userActivityGroup);
        }
    }

    /**
     * Resets to 0 with a maximum of 100, sets the truncated completion percentage, and makes the
     * bar visible; it needs bindUIElements to have run.
     */
    public void getProgressBarState() {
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
        // Example: 3 completed of 8 gives 37 (37.5 truncated). With a total of 0 the result is 0.
        if (totalActivities == 0) {
            return 0;
        }
        return (int)(((float)completedActivities*100/totalActivities));
    }

    /**
     * This method fetches the techniques and the user's state for this pack
     */
    private void getPackState(boolean forceRefresh){
        // The techniques request starts before the user groups chain; its return value is not used
        // here.
        getTechniques();
        getUserActivityGroupsAndActivities(forceRefresh);
    }

    /**
     * This request fetches the techniques
     */
    private void getTechniques() {
        connectionInterface.getTechniques(null, null);
    }


    /**
     *  This method is a chained call used to first get the userguides(userActivityGroups), get the corresponding id and then fetches the useractivities
     *
     */
    private void getUserActivityGroupsAndActivities(final boolean forceRefresh) {
        // Skipped while a previous chain subscription is held; only unSubAll clears it.
        if (userActivityGroupUserActivitiesSubscription==null) {

            userActivityGroupUserActivitiesSubscription = connectionInterface.
                    getUserActivityGroups(null, null, userId, null, null, forceRefresh).
                    doOnNext(new Action1() {
                        @Override
                        public void call(Object o) {
                            onUserActivityGroupsLoaded((io.realm.cl<UserActivityGroups>) o);
                        }
                    }).
                    flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return connectionInterface.getUserActivities(userId, null,
                                    activityGroupId, null, null, null, null, forceRefresh);
                        }
                    }).
                    subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onUserActivitiesLoaded((io.realm.cl) o);
                        }
                    }, logError);
        }
    }



    /**
     * Picks the user activity group that belongs to this pack
     */
    final void onUserActivityGroupsLoaded(io.realm.cl<UserActivityGroups> userActivityGroups) {

        // When several groups match, the last match wins. With no match, or an empty list,
        // userActivityGroup keeps its previous value.
        int size = userActivityGroups.size();
        if (size > 0) {
            for (UserActivityGroups uag : userActivityGroups) {
                if (uag.getActivityGroupId().equals(activityGroupId)) {
                    userActivityGroup = uag;
                    // When saveToMyPacks set updateFragments to false, finding this pack among the
                    // user's groups finishes the host activity.
                    if(!updateFragments){
                        getActivity().finish();
                    }
                }
            }
        }
    }

    /**
     * Sets the pack state from the user activity group and updates the display when needed
     */
    final void onUserActivitiesLoaded(io.realm.cl userActivities) {


        int size = userActivities.size();

        // The state and completed count are recalculated only when activities came back and a user
        // group matched this pack.
        if (size > 0 && userActivityGroup != null) {
            UserActivityGroups.PackState guideState = userActivityGroup.getUserActivityGroupState(databaseHelper);
            // Completed count = previous activity ordinal + 1; for example, ordinal 2 gives 3,
            // which is 37% of 8 in getPercentCompletion.
            completedActivities = (userActivityGroup.getPreviousActivityOrdinalNumber(databaseHelper)+1);
            packState = packStates.get(guideState);
        }

        if (packState == null) {
            packState = PackDisplayState.UNSTARTED_NOT_IN_USERGUIDES;
        }
        // With updateFragments false, the state is stored but the host is not told.
        if(updateFragments) {
            setPackDisplay();
        }
    }



    public PackDisplayState getPackState() {
        return packState;
    }


    /**
     * Unsubscribes and nulls both request subscriptions so their guards allow new requests, and
     * empties the banner composite.
     */
    public void unSubAll() {
        if (activityGroupSubscription != null && !activityGroupSubscription.isUnsubscribed()) {
            activityGroupSubscription.unsubscribe();
        }
        activityGroupSubscription = null;

        if (userActivityGroupUserActivitiesSubscription != null && !userActivityGroupUserActivitiesSubscription.isUnsubscribed()) {
            userActivityGroupUserActivitiesSubscription.unsubscribe();
        }
        userActivityGroupUserActivitiesSubscription = null;

        if (fetchNextSessionBannerCompositeSubscription != null && fetchNextSessionBannerCompositeSubscription.hasSubscriptions()){
            fetchNextSessionBannerCompositeSubscription.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops all request callbacks; onResume starts the group and user requests again.
        unSubAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkGuideState();
        // Always forces a refresh of the user groups chain on resume; the first resume after
        // onViewCreated is skipped by the guard.
        getUserActivityGroupsAndActivities(true);
    }


    /**
     * Index of the last page selected in the ViewPager this fragment listens to.
     */
    private int currentIdx = 0;

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        currentIdx  = i;
    }
    /**
     * True from onCreate; only saveToMyPacks changes it, and it controls both the finish in
     * onUserActivityGroupsLoaded and the display push in onUserActivitiesLoaded.
     */
    private boolean updateFragments;

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * The flag is stored before the add call so later loads act on it. The banner refresh goes
     * into the composite so a pause clears it, and analytics uses this pack's id.
     */
    public void saveToMyPacks(String userId,Boolean updateFragments) {
        this.updateFragments = updateFragments;
        connectionInterface.addUserActivityGroup(userId, activityGroupId);

        // Refresh the next session banners after adding the pack
        fetchNextSessionBannerCompositeSubscription.add(connectionInterface.fetchAllNextSessionBanners(userId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, logError));

        AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new AnalyticsEvent("activity_group_pack_add", activityGroupId));
    }

    /**
     * Removal uses the packId argument, while the banner refresh uses the userId field and
     * analytics uses activityGroupId.
     */
    public void removePackFromMyPacks(String packId) {
        connectionInterface.removeUserActivityGroup(packId, getContext());

        // Refresh the next session banners after the removal
        fetchNextSessionBannerCompositeSubscription.add(connectionInterface.fetchAllNextSessionBanners(userId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, logError));
        AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new AnalyticsEvent("activity_group_pack_remove", activityGroupId));
    }

    /**
     * Resets through packId, then refreshes banners and tracks analytics the same way as the
     * remove path.
     */
    public void restartPack(String packId) {
        connectionInterface.resetUserActivityGroup(packId);

        // Refresh the next session banners after the restart
        fetchNextSessionBannerCompositeSubscription.add(connectionInterface.fetchAllNextSessionBanners(userId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, logError));
        AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new AnalyticsEvent("activity_group_pack_restart", activityGroupId));
    }

    /**
     * Implemented by the host activity to launch the button fragment for the pack's state
     */
    public interface PackInfoListener{
        /**
         * Receives the resolved display state, the pack id, and the matched user group, which may
         * be null.
         */
        void launchButtonFragment(PackDisplayState guideState, String activityGroupId, UserActivityGroups userActivityGroup);
    }


}

/*
 * Shows how far the user's highest run streak has reached. On each resume it asks
 * ConnectionInterface for the user's stats, keeps only the entry whose label matches the
 * highest-run-streak resource string, and turns its value into a level index from 0 to 7. That
 * index picks one of eight mindman drawables and switches on every badge view up to and including
 * that level. Views, badge lists and drawable lists are filled in onCreateView before any stats
 * request runs, and the request is cancelled again in onPause.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.databinding.FragmentGoalsBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.utils.Session;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Subscription;

import static com.dravivan.android.RunstreakLevels.LEVEL_1;
import static com.dravivan.android.RunstreakLevels.LEVEL_2;
import static com.dravivan.android.RunstreakLevels.LEVEL_3;
import static com.dravivan.android.RunstreakLevels.LEVEL_4;
import static com.dravivan.android.RunstreakLevels.LEVEL_5;
import static com.dravivan.android.RunstreakLevels.LEVEL_6;
import static com.dravivan.android.RunstreakLevels.LEVEL_7;

public class GoalsFragment extends BaseFragment {

    private FragmentGoalsBinding fragmentGoalsBinding;
    private ImageView btnClose;
    private ImageView imgMindman;
    /**
     * Filled by bindUIElements in the same order as mImageResourcesBadge, so position i holds the
     * view that gets drawable i.
     */
    private ArrayList<ImageView> imgBadge = new ArrayList<ImageView>();
    private Subscription userStatSub;

    //==============================================================================================
    // Mindman Images
    //==============================================================================================
    private Integer[] mImageResourcesMindman = {
            R.drawable.mindman1,
            R.drawable.mindman3,
            R.drawable.mindman10,
            R.drawable.mindman15,
            R.drawable.mindman30,
            R.drawable.mindman90,
            R.drawable.mindman180,
            R.drawable.mindman365
    };

    /**
     * Copy of mImageResourcesMindman made in onCreateView; setGoal reads it by level index, so it
     * needs eight entries, one for each index 0 to 7.
     */
    private ArrayList<Integer> arrImagesMindman = new ArrayList<>();

    //==============================================================================================
    // Mindman Badges
    //==============================================================================================
    private Integer[] mImageResourcesBadge = {
            R.drawable.runstreak_badge_1_on,
            R.drawable.runstreak_badge_3_on,
            R.drawable.runstreak_badge_10_on,
            R.drawable.runstreak_badge_15_on,
            R.drawable.runstreak_badge_30_on,
            R.drawable.runstreak_badge_90_on,
            R.drawable.runstreak_badge_180_on,
            R.drawable.runstreak_badge_365_on
    };

    /**
     * Copy of mImageResourcesBadge; positions must line up with imgBadge so that each badge view
     * gets its own "on" drawable.
     */
    private ArrayList<Integer> arrImagesBadge = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentGoalsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals, container, false);
        // Binding the views and setting listeners must happen before any stats arrive, because
        // setGoal writes to imgMindman and imgBadge.
        bindUIElements(fragmentGoalsBinding.getRoot());
        setListeners();

        arrImagesMindman.addAll(Arrays.asList(mImageResourcesMindman));
        arrImagesBadge.addAll(Arrays.asList(mImageResourcesBadge));
        setStatusbarColor(ContextCompat.getColor(getActivity(), R.color.tab_layout_light_brown_background));
        // Reports a screen view with category "profile_nav" and name "goals" each time the view is
        // created.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("profile_nav", "goals"));
        return fragmentGoalsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request is made on every resume, so the images are refreshed whenever the screen
        // comes back to the front.
        fetchUserStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending request so its result is not applied while the fragment is paused.
        unsubscribe();
    }

    @Override
    protected void bindUIElements(View view) {
        btnClose = fragmentGoalsBinding.btnClose;
        imgMindman = fragmentGoalsBinding.imgMindman;

        imgBadge.add(fragmentGoalsBinding.imgBadge1);
        imgBadge.add(fragmentGoalsBinding.imgBadge3);
        imgBadge.add(fragmentGoalsBinding.imgBadge10);
        imgBadge.add(fragmentGoalsBinding.imgBadge15);
        imgBadge.add(fragmentGoalsBinding.imgBadge30);
        imgBadge.add(fragmentGoalsBinding.imgBadge90);
        imgBadge.add(fragmentGoalsBinding.imgBadge180);
        imgBadge.add(fragmentGoalsBinding.imgBadge365);
    }

    @Override
    public void setStatusbarColor(int color) { super.setStatusbarColor(color);}

    @Override
    protected void setListeners() {
        // The close button ends the whole host activity, not only this fragment.
        btnClose.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * Fetch the user stats and set the drawables from the highest run streak
     */
    private void fetchUserStats(){
        // The subscription is kept in userStatSub so that onPause can cancel it; each resume
        // overwrites it with a new one.
        userStatSub = ConnectionInterface.getInstance().getUserStats(Session.getInstance().userId)
                .subscribe(userStatList -> {
                    for(UserStats stats : userStatList){
                        // The label is compared case-insensitively; if more than one entry
                        // matches, each match calls setGoal and the last one decides the images.
                        if(stats.getLabel().equalsIgnoreCase(getString(R.string.api_label_highest_run_streak))){
                            setGoal(stats.getCurrentValue());
                        }
                    }
                }, throwable -> Log.e("GoalsFragment", "Could not load user stats", throwable));
    }

    /**
     * Maps a streak count to an index between 0 and 7 and updates the images. For example, a count
     * in the range from LEVEL_3 up to but not including LEVEL_4 gives index 3.
     */
    private void setGoal(String runstreakCount){

        // Stays 0 when no branch below matches, which selects the first mindman image and lights
        // only the first badge.
        int indicatorImageIndex = 0;

        // Integer.valueOf throws NumberFormatException when the value is null or not a whole
        // number.
        Integer runstreak = Integer.valueOf(runstreakCount);

        if(runstreak >= LEVEL_1 && runstreak < LEVEL_2){
            indicatorImageIndex = 1;
        } else if(runstreak >= LEVEL_2 && runstreak < LEVEL_3){
            indicatorImageIndex = 2;
        } else if(runstreak >= LEVEL_3 && runstreak < LEVEL_4){
            indicatorImageIndex = 3;
        } else if(runstreak >= LEVEL_4 && runstreak < LEVEL_5){
            indicatorImageIndex = 4;
        } else if(runstreak >= LEVEL_5 && runstreak < LEVEL_6){
            indicatorImageIndex = 5;
        } else if(runstreak >= LEVEL_6 && runstreak < LEVEL_7){
            indicatorImageIndex = 6;
        } else if(runstreak >= LEVEL_7){
            indicatorImageIndex = 7;
        }

        imgMindman.setImageResource(arrImagesMindman.get(indicatorImageIndex));

        // Every badge up to the reached level is switched on
        for(int i = 0; i <= indicatorImageIndex; i++){
            // With index 3, badges 0, 1, 2 and 3 get their "on" drawables; badges above the index
            // are left as the layout set them.
            imgBadge.get(i).setImageResource(arrImagesBadge.get(i));
        }
    }

    private void unsubscribe(){
        // The null check covers a pause before any request has been made.
        if(userStatSub != null && !userStatSub.isUnsubscribed()){
            userStatSub.unsubscribe();
        }
    }
}

/*
 * Shows the older goals screen: a mindman image and eight run-streak badges lit up to the user's
 * current level. On each resume it fetches user stats and picks the entry whose label matches the
 * highest-run-streak string. It maps that value to a level from 0 to 7 through RunstreakThresholds
 * and shows the matching images. On pause it drops the subscription. The two drawable arrays and
 * the badge view list run in parallel and are indexed by level.
 */
package com.dravivan.android.goals;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.RunstreakThresholds;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.databinding.FragmentGoalsOldBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.utils.SessionManager;

import rx.Subscription;
import rx.functions.Action1;

import io.realm.ch;

import java.util.ArrayList;
import java.util.Arrays;

public class GoalsFragmentOld extends BaseFragment {

    private ImageView imgMindman;
    /**
     * Badge views in level order, filled in bindUIElements to line up with mImageResourcesBadge.
     */
    private ArrayList<ImageView> imgBadge = new ArrayList<>();
    private ImageView btnClose;
    /**
     * One mindman image per level, indices 0 through 7, in the same order as the badges.
     */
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
    private ArrayList<Integer> arrImagesMindman = new ArrayList<Integer>();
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
    private ArrayList<Integer> arrImagesBadge = new ArrayList<Integer>();
    private FragmentGoalsOldBinding fragmentGoalsBinding;
    private Subscription userStatSubscription;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentGoalsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals_old, container, false);
        bindUIElements(fragmentGoalsBinding.getRoot());
        setListeners();
        // setGoal indexes these list copies by level.
        arrImagesMindman.addAll(Arrays.asList(mImageResourcesMindman));
        arrImagesBadge.addAll(Arrays.asList(mImageResourcesBadge));
        setStatusbarColor(ContextCompat.getColor(getActivity(), R.color.tab_layout_light_brown_background));
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                                             new ScreenViewEvent("profile_nav",
                                                                 "goals"));
        return fragmentGoalsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so the screen reflects stats that changed while it was hidden.
        fetchUserStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the fetch in onResume, so no stats callback arrives while the fragment is
        // paused.
        unsubscribe();
    }

    @Override
    protected void bindUIElements(final View view) {
        btnClose = fragmentGoalsBinding.closeButton;
        imgMindman = fragmentGoalsBinding.mindmanImage;
        imgBadge.add(fragmentGoalsBinding.badge1);
        imgBadge.add(fragmentGoalsBinding.badge3);
        imgBadge.add(fragmentGoalsBinding.badge10);
        imgBadge.add(fragmentGoalsBinding.badge15);
        imgBadge.add(fragmentGoalsBinding.badge30);
        imgBadge.add(fragmentGoalsBinding.badge90);
        imgBadge.add(fragmentGoalsBinding.badge180);
        imgBadge.add(fragmentGoalsBinding.badge365);
    }

    @Override
    protected void setStatusbarColor(final int p_color) {
        super.setStatusbarColor(p_color);
    }

    @Override
    protected void setListeners() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getActivity().finish();
            }
        });
    }

    private void fetchUserStats() {
        userStatSubscription = ConnectionInterface.getInstance().getUserStats(SessionManager.getCurrent().userId).subscribe(new Action1<ch<UserStats>>() {
            @Override
            public void call(final ch<UserStats> userStats) {
                // Every entry whose label matches, compared case-insensitively, calls setGoal. If
                // several match, the last one decides the display.
                for (UserStats user : userStats) {
                    if (user.getLabel().equalsIgnoreCase(getString(R.string.api_label_highest_run_streak))) {
                        setGoal(user.getCurrentValue());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                // Keep the current display; the next resume fetches the stats again.
            }
        });
    }

    /**
     * Maps the streak value to a level and shows it. Each level from 1 to 6 covers values from its
     * own threshold up to, but not including, the next one; level 7 covers everything at or above
     * level7Threshold; anything else stays 0. With rising thresholds, a value in the level-3 range
     * shows mindman15 at index 3 and lights badges 1, 3, 10 and 15. A value that is not an integer
     * makes Integer.valueOf throw NumberFormatException.
     */
    private void setGoal(String p_currentValue) {
        Integer l_currentValue = Integer.valueOf(p_currentValue);
        int l_level = 0;
        if (l_currentValue >= RunstreakThresholds.level1Threshold && l_currentValue < RunstreakThresholds.level2Threshold) {
            l_level = 1;
        } else if (l_currentValue >= RunstreakThresholds.level2Threshold && l_currentValue < RunstreakThresholds.level3Threshold) {
            l_level = 2;
        } else if (l_currentValue >= RunstreakThresholds.level3Threshold && l_currentValue < RunstreakThresholds.level4Threshold) {
            l_level = 3;
        } else if (l_currentValue >= RunstreakThresholds.level4Threshold && l_currentValue < RunstreakThresholds.level5Threshold) {
            l_level = 4;
        } else if (l_currentValue >= RunstreakThresholds.level5Threshold && l_currentValue < RunstreakThresholds.level6Threshold) {
            l_level = 5;
        } else if (l_currentValue >= RunstreakThresholds.level6Threshold && l_currentValue < RunstreakThresholds.level7Threshold) {
            l_level = 6;
        } else if (l_currentValue >= RunstreakThresholds.level7Threshold) {
            l_level = 7;
        }
        //set mindman
        imgMindman.setImageResource(arrImagesMindman.get(l_level));

        //set badges
        for (int i = 0; i <= l_level; i++) {
            imgBadge.get(i).setImageResource(arrImagesBadge.get(i));
        }
    }

    private void unsubscribe() {
        // Guarded so that a pause before any fetch, or after the stream has already ended, does
        // nothing.
        if (null != userStatSubscription && !userStatSubscription.isUnsubscribed()) {
            userStatSubscription.unsubscribe();
        }
    }
}

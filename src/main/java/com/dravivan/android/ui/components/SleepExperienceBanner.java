package com.dravivan.android.ui.components;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Banner holding three Lottie animations and a click region, all set by
 * SleepExperienceBanner_ViewBinding.
 */
public class SleepExperienceBanner extends ConstraintLayout {

    @BindView
    public LottieAnimationView sleepStarAnimation1;

    @BindView
    public LottieAnimationView sleepStarAnimation2;

    @BindView
    public LottieAnimationView sleepMoonAnimation;

    /**
     * Listeners set on the banner itself are dropped, so a click listener belongs on this view.
     */
    @BindView
    public FrameLayout clickRegionFrameLayout;

    protected SleepExperienceBanner() {
        super(null);
    }

    // Click listeners are ignored.
    @Override
    public void setOnClickListener(OnClickListener listener) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

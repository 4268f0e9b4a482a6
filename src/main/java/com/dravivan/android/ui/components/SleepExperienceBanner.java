/*
 * Banner layout holding two star animations, a moon animation and a click region. Each field is
 * filled by SleepExperienceBanner_ViewBinding from the id in its annotation, and the banner adds
 * no drawing or layout logic of its own.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dravivan.android.R;

import com.airbnb.lottie.LottieAnimationView;

public class SleepExperienceBanner extends ConstraintLayout {

    @BindView(R.id.sleep_star_1_lav)
    public LottieAnimationView sleepStarAnimation1;

    @BindView(R.id.sleep_star_2_lav)
    public LottieAnimationView sleepStarAnimation2;

    @BindView(R.id.sleep_moon_lav)
    public LottieAnimationView sleepMoonAnimation;

    @BindView(R.id.click_region_fl)
    public FrameLayout clickRegionFrameLayout;

    /**
     * Passes a null Context to ConstraintLayout and is reachable only from subclasses.
     */
    protected SleepExperienceBanner() {
        super(null);
    }

    public SleepExperienceBanner(Context context) {
        super(context);
    }

    public SleepExperienceBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Click listeners are ignored.
    @Override
    public void setOnClickListener(OnClickListener listener) {
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

/*
 * Fills the four view fields of SleepExperienceBanner from a source view by id. Each lookup goes
 * through ButterKnife's Utils.findRequiredViewAsType, which throws if the id is missing or the
 * view has another type, naming the field in its message.
 */
package com.dravivan.android.ui.components;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

import butterknife.internal.Utils;

public class SleepExperienceBanner_ViewBinding implements Unbinder {
    public SleepExperienceBanner target;

    public SleepExperienceBanner_ViewBinding(SleepExperienceBanner target, View source) {
        this.target = target;

        target.clickRegionFrameLayout = Utils.findRequiredViewAsType(source, R.id.click_region_fl, "field 'clickRegionFrameLayout'", FrameLayout.class);
        target.sleepMoonAnimation = Utils.findRequiredViewAsType(source, R.id.sleep_moon_lav, "field 'sleepMoonAnimation'", LottieAnimationView.class);
        target.sleepStarAnimation1 = Utils.findRequiredViewAsType(source, R.id.sleep_star_1_lav, "field 'sleepStarAnimation1'", LottieAnimationView.class);
        target.sleepStarAnimation2 = Utils.findRequiredViewAsType(source, R.id.sleep_star_2_lav, "field 'sleepStarAnimation2'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        SleepExperienceBanner target = this.target;
        // target is nulled first, so a second unbind throws. The banner's four view fields keep
        // their views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}

/*
 * Binds the carousel fragment's six view fields to views found by id in its layout and clears them
 * again on unbind. The constructor requires each view to exist with the expected type and records
 * the fragment as its target. unbind nulls all six fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.statcard.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.rd.PageIndicatorView;

public class StatCardCarouselFragment_ViewBinding implements Unbinder {
    public StatCardCarouselFragment target;

    /**
     * Each lookup goes through findRequiredViewAsType, whose quoted field name identifies the
     * binding when a view is missing or has the wrong type.
     */
    public StatCardCarouselFragment_ViewBinding(StatCardCarouselFragment statCardCarouselFragment, View view) {
        this.target = statCardCarouselFragment;
        statCardCarouselFragment.statViewPager = (ViewPager) Utils.findRequiredViewAsType(view, R.id.stat_viewpager, "field 'statViewPager'", ViewPager.class);
        statCardCarouselFragment.pageIndicatorView = (PageIndicatorView) Utils.findRequiredViewAsType(view, R.id.pager_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
        statCardCarouselFragment.errorIcon = (ImageView) Utils.findRequiredViewAsType(view, R.id.error_icon, "field 'errorIcon'", ImageView.class);
        statCardCarouselFragment.errorTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.error_text, "field 'errorTextView'", TextView.class);
        statCardCarouselFragment.statsError = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.stats_error, "field 'statsError'", LinearLayout.class);
        statCardCarouselFragment.loadingSpinner = (LottieAnimationView) Utils.findRequiredViewAsType(view, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Clearing the target before the fields is what sends any repeat call to the exception
        // below.
        StatCardCarouselFragment statCardCarouselFragment = this.target;
        if (statCardCarouselFragment != null) {
            this.target = null;
            statCardCarouselFragment.statViewPager = null;
            statCardCarouselFragment.pageIndicatorView = null;
            statCardCarouselFragment.errorIcon = null;
            statCardCarouselFragment.errorTextView = null;
            statCardCarouselFragment.statsError = null;
            statCardCarouselFragment.loadingSpinner = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

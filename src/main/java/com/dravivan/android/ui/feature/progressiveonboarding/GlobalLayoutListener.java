package com.dravivan.android.ui.feature.progressiveonboarding;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once the resized goals animation is laid out, it is set below the top by its margin (the bound
 * goals_traffic_lottie_view_top_margin); it listens once.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ProgressiveOnboardingOneEverydayBenefitsFragment fragment;

    public GlobalLayoutListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (!ProgressiveOnboardingOneEverydayBenefitsFragment.isViewAlive(fragment)) {
            return;
        }
        fragment.goalsTrafficLottieAnimationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.goalsTrafficLottieAnimationView.getLayoutParams();
        if (params.topMargin != fragment.goalsTrafficLottieViewTopMargin) {
            params.topMargin = fragment.goalsTrafficLottieViewTopMargin;
            fragment.goalsTrafficLottieAnimationView.setLayoutParams(params);
        }
    }
}

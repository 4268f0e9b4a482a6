package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of onboarding_info_view: the same views as
 * OnboardingInfoViewBinding, which it extends, so callers that take OnboardingInfoViewBinding get
 * this one on a land configuration.
 */
public class OnboardingInfoViewLandBinding extends OnboardingInfoViewBinding {

    public OnboardingInfoViewLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

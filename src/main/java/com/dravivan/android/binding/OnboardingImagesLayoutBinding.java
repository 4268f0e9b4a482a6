package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of onboarding_images_layout (v1): no variables; its callers read only the root.
 */
public class OnboardingImagesLayoutBinding extends ViewDataBinding {

    public OnboardingImagesLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

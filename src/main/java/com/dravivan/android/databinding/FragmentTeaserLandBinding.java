package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_teaser: the same views as FragmentTeaserBinding,
 * which it extends, so callers that take FragmentTeaserBinding get this one on a land
 * configuration.
 */
public class FragmentTeaserLandBinding extends FragmentTeaserBinding {

    public FragmentTeaserLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

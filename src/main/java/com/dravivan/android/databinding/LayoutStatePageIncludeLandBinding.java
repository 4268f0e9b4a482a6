package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of layout_state_page_include: the same views as
 * LayoutStatePageIncludeBinding, which it extends, so callers that take
 * LayoutStatePageIncludeBinding get this one on a land configuration.
 */
public class LayoutStatePageIncludeLandBinding extends LayoutStatePageIncludeBinding {

    public LayoutStatePageIncludeLandBinding(Object bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}

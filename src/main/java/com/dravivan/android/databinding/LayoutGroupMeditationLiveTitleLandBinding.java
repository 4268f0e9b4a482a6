package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of layout_group_meditation_live_title: the same views as
 * LayoutGroupMeditationLiveTitleBinding, which it extends, so callers that take
 * LayoutGroupMeditationLiveTitleBinding get this one on a land configuration.
 */
public class LayoutGroupMeditationLiveTitleLandBinding extends LayoutGroupMeditationLiveTitleBinding {

    public LayoutGroupMeditationLiveTitleLandBinding(Object bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}

package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of journey_item_video_stacked: the same views as journey_item_video, its date hidden (the entry
 * before it falls on the same day).
 */
public class JourneyItemVideoStackedBinding extends JourneyItemVideoBinding {

    public JourneyItemVideoStackedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of journey_item_session_completion_stacked: the same views as journey_item_session_completion, its date hidden (the entry
 * before it falls on the same day).
 */
public class JourneyItemSessionCompletionStackedBinding extends JourneyItemSessionCompletionBinding {

    public JourneyItemSessionCompletionStackedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

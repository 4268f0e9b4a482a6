package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of journey_item_encouragement_stacked: the same views as journey_item_encouragement, its date hidden (the entry
 * before it falls on the same day).
 */
public class JourneyItemEncouragementStackedBinding extends JourneyItemEncouragementBinding {

    public JourneyItemEncouragementStackedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

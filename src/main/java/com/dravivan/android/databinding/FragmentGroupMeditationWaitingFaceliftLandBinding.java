package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_group_meditation_waiting_facelift: the same views as
 * FragmentGroupMeditationWaitingFaceliftBinding, which it extends, so callers that take
 * FragmentGroupMeditationWaitingFaceliftBinding get this one on a land configuration.
 */
public class FragmentGroupMeditationWaitingFaceliftLandBinding extends FragmentGroupMeditationWaitingFaceliftBinding {

    public FragmentGroupMeditationWaitingFaceliftLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_group_meditation_waiting_reactions: the same views as
 * FragmentGroupMeditationWaitingReactionsBinding, which it extends, so callers that take
 * FragmentGroupMeditationWaitingReactionsBinding get this one on a land configuration.
 */
public class FragmentGroupMeditationWaitingReactionsLandBinding extends FragmentGroupMeditationWaitingReactionsBinding {

    public FragmentGroupMeditationWaitingReactionsLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

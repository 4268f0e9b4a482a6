package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of group_meditation_people_meditating: the same views as
 * GroupMeditationPeopleMeditatingBinding, which it extends, so callers that take
 * GroupMeditationPeopleMeditatingBinding get this one on a land configuration.
 */
public class GroupMeditationPeopleMeditatingLandBinding extends GroupMeditationPeopleMeditatingBinding {

    public GroupMeditationPeopleMeditatingLandBinding(Object bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}

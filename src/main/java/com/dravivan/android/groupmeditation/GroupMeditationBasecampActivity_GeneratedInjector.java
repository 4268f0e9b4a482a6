package com.dravivan.android.groupmeditation;

/**
 * The component must implement this. Hilt_GroupMeditationBasecampActivity.inject() casts the component to it and
 * throws ClassCastException otherwise.
 */
public interface GroupMeditationBasecampActivity_GeneratedInjector {
    void injectGroupMeditationBasecampActivity(GroupMeditationBasecampActivity groupMeditationBasecampActivity);
}

package com.dravivan.android.peoplemeditatingtoday;

/**
 * The component must implement this. Hilt_PeopleMeditatingTodayActivity.inject() casts the component to it and
 * throws ClassCastException otherwise.
 */
public interface PeopleMeditatingTodayActivity_GeneratedInjector {
    void injectPeopleMeditatingTodayActivity(PeopleMeditatingTodayActivity peopleMeditatingTodayActivity);
}

package com.dravivan.android.feature.settings.details;

/**
 * Single entry point for injecting the fields of a PersonalDetailsFragment instance.
 */
public interface PersonalDetailsFragment_GeneratedInjector {
    void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}

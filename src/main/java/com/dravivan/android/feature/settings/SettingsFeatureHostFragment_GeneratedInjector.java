package com.dravivan.android.feature.settings;

/**
 * Single entry point for injecting the fields of a SettingsFeatureHostFragment instance.
 */
public interface SettingsFeatureHostFragment_GeneratedInjector {
    void injectSettingsFeatureHostFragment(SettingsFeatureHostFragment settingsFeatureHostFragment);
}

package com.dravivan.android.settingshost.settings;

/**
 * Single entry point for injecting the fields of a SettingsFragment instance.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}

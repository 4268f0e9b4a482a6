package com.dravivan.android.settingshost;

/**
 * The activity component implements this; Hilt_SettingsHostActivity.inject() casts the component to it.
 */
public interface SettingsHostActivity_GeneratedInjector {
    void injectSettingsHostActivity(SettingsHostActivity settingsHostActivity);
}

package com.dravivan.android.mode;

/**
 * Single entry point for injecting the fields of a ModeActivity instance.
 */
public interface ModeActivity_GeneratedInjector {
    void injectModeActivity(ModeActivity modeActivity);
}

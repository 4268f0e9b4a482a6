package com.dravivan.android.main;

/**
 * Single entry point for injecting the fields of a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}

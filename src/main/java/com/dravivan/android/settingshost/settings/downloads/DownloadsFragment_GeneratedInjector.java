package com.dravivan.android.settingshost.settings.downloads;

/**
 * Single entry point for injecting the fields of a DownloadsFragment instance.
 */
public interface DownloadsFragment_GeneratedInjector {
    void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}

package com.dravivan.android.searchhost;

/**
 * Single entry point for injecting the fields of a SearchHostActivity instance.
 */
public interface SearchHostActivity_GeneratedInjector {
    void injectSearchHostActivity(SearchHostActivity searchHostActivity);
}

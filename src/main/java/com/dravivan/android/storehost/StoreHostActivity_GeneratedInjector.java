package com.dravivan.android.storehost;

/**
 * Single entry point for injecting the fields of a StoreHostActivity instance.
 */
public interface StoreHostActivity_GeneratedInjector {
    void injectStoreHostActivity(StoreHostActivity storeHostActivity);
}

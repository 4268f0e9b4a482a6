package com.dravivan.android.storehost.store;

/**
 * Single entry point for injecting the fields of a ComposeStoreFragment instance.
 */
public interface ComposeStoreFragment_GeneratedInjector {
    void injectComposeStoreFragment(ComposeStoreFragment composeStoreFragment);
}

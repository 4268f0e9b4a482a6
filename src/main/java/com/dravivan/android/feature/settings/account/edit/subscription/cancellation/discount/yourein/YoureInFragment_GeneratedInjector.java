package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein;

/**
 * Single entry point for injecting the fields of a YoureInFragment instance.
 */
public interface YoureInFragment_GeneratedInjector {
    void injectYoureInFragment(YoureInFragment youreInFragment);
}

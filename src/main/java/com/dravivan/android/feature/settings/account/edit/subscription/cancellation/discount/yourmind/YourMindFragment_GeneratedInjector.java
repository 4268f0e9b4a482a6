package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind;

/**
 * Single entry point for injecting the fields of a YourMindFragment instance.
 */
public interface YourMindFragment_GeneratedInjector {
    void injectYourMindFragment(YourMindFragment yourMindFragment);
}

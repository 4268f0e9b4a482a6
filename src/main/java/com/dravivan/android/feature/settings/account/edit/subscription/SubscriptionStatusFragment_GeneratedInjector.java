package com.dravivan.android.feature.settings.account.edit.subscription;

/**
 * Single entry point for injecting the fields of a SubscriptionStatusFragment instance.
 */
public interface SubscriptionStatusFragment_GeneratedInjector {
    void injectSubscriptionStatusFragment(SubscriptionStatusFragment subscriptionStatusFragment);
}

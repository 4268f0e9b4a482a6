package com.dravivan.android.feature.settings.account.edit.subscription.d2cc;

/**
 * Single entry point for injecting the fields of a D2CSubscriptionDetailsFragment instance.
 */
public interface D2CSubscriptionDetailsFragment_GeneratedInjector {
    void injectD2CSubscriptionDetailsFragment(D2CSubscriptionDetailsFragment d2CSubscriptionDetailsFragment);
}

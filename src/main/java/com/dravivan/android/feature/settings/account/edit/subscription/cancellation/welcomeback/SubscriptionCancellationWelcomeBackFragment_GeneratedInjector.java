package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback;

/**
 * Single entry point for injecting the fields of a SubscriptionCancellationWelcomeBackFragment instance.
 */
public interface SubscriptionCancellationWelcomeBackFragment_GeneratedInjector {
    void injectSubscriptionCancellationWelcomeBackFragment(SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment);
}

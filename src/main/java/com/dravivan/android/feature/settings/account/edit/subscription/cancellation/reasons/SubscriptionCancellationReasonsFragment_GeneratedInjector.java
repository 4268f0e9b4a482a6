package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons;

/**
 * Single entry point for injecting the fields of a SubscriptionCancellationReasonsFragment instance.
 */
public interface SubscriptionCancellationReasonsFragment_GeneratedInjector {
    void injectSubscriptionCancellationReasonsFragment(SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment);
}

package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps;

/**
 * Single entry point for injecting the fields of a SubscriptionCancellationStepsFragment instance.
 */
public interface SubscriptionCancellationStepsFragment_GeneratedInjector {
    void injectSubscriptionCancellationStepsFragment(SubscriptionCancellationStepsFragment subscriptionCancellationStepsFragment);
}

package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback;

/**
 * Single entry point for injecting the fields of a SubscriptionCancellationFeedbackFragment instance.
 */
public interface SubscriptionCancellationFeedbackFragment_GeneratedInjector {
    void injectSubscriptionCancellationFeedbackFragment(SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment);
}

package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop;

/**
 * Single entry point for injecting the fields of a SubscriptionCancellationValuePropFragment instance.
 */
public interface SubscriptionCancellationValuePropFragment_GeneratedInjector {
    void injectSubscriptionCancellationValuePropFragment(SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment);
}

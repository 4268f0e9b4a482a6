package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount;

/**
 * Single entry point for injecting the fields of a DiscountFragment instance.
 */
public interface DiscountFragment_GeneratedInjector {
    void injectDiscountFragment(DiscountFragment discountFragment);
}

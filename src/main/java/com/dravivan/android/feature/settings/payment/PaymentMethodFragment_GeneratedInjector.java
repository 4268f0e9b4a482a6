package com.dravivan.android.feature.settings.payment;

/**
 * Single entry point for injecting the fields of a PaymentMethodFragment instance.
 */
public interface PaymentMethodFragment_GeneratedInjector {
    void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}

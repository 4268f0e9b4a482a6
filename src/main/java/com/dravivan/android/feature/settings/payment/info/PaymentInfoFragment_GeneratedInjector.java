package com.dravivan.android.feature.settings.payment.info;

/**
 * Single entry point for injecting the fields of a PaymentInfoFragment instance.
 */
public interface PaymentInfoFragment_GeneratedInjector {
    void injectPaymentInfoFragment(PaymentInfoFragment paymentInfoFragment);
}

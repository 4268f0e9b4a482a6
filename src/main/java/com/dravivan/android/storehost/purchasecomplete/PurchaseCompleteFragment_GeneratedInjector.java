package com.dravivan.android.storehost.purchasecomplete;

/**
 * Single entry point for injecting the fields of a PurchaseCompleteFragment instance.
 */
public interface PurchaseCompleteFragment_GeneratedInjector {
    void injectPurchaseCompleteFragment(PurchaseCompleteFragment purchaseCompleteFragment);
}

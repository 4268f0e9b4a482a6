package com.dravivan.android.m2ahost.upsell;

/**
 * Single entry point for injecting the fields of a M2aUpsellFragment instance.
 */
public interface M2aUpsellFragment_GeneratedInjector {
    void injectM2aUpsellFragment(M2aUpsellFragment m2aUpsellFragment);
}

package com.dravivan.android.m2ahost.confirmation;

/**
 * Single entry point for injecting the fields of a M2aConfirmationFragment instance.
 */
public interface M2aConfirmationFragment_GeneratedInjector {
    void injectM2aConfirmationFragment(M2aConfirmationFragment m2aConfirmationFragment);
}

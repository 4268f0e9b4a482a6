package com.dravivan.android.onboarding.reason;

/**
 * Single entry point for injecting the fields of a ReasonFragment instance.
 */
public interface ReasonFragment_GeneratedInjector {
    void injectReasonFragment(ReasonFragment reasonFragment);
}

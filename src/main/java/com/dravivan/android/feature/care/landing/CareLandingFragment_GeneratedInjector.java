package com.dravivan.android.feature.care.landing;

/**
 * Single entry point for injecting the fields of a CareLandingFragment instance.
 */
public interface CareLandingFragment_GeneratedInjector {
    void injectCareLandingFragment(CareLandingFragment careLandingFragment);
}

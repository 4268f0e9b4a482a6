package com.dravivan.android.onboarding.welcome;

/**
 * Single entry point for injecting the fields of a WelcomeFragment instance.
 */
public interface WelcomeFragment_GeneratedInjector {
    void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}

package com.dravivan.android.onboarding.teaser;

/**
 * Single entry point for injecting the fields of a TeaserFragment instance.
 */
public interface TeaserFragment_GeneratedInjector {
    void injectTeaserFragment(TeaserFragment teaserFragment);
}

package com.dravivan.android.settingshost.settings.notifications.recommendations;

/**
 * Single entry point for injecting the fields of a RecommendationsFragment instance.
 */
public interface RecommendationsFragment_GeneratedInjector {
    void injectRecommendationsFragment(RecommendationsFragment recommendationsFragment);
}

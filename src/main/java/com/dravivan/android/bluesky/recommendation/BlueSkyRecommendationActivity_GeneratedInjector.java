package com.dravivan.android.bluesky.recommendation;

/**
 * Single injection entry point; it takes the activity whose members get injected.
 */
public interface BlueSkyRecommendationActivity_GeneratedInjector {
  void injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity activity);
}

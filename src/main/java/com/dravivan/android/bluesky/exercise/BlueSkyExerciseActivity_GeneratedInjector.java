package com.dravivan.android.bluesky.exercise;

/**
 * Single injection entry point; it takes the activity whose members get injected.
 */
public interface BlueSkyExerciseActivity_GeneratedInjector {
  void injectBlueSkyExerciseActivity(BlueSkyExerciseActivity activity);
}

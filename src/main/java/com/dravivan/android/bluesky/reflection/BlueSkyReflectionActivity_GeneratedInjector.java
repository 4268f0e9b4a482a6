package com.dravivan.android.bluesky.reflection;

/**
 * Single injection entry point; it takes the activity whose members get injected.
 */
public interface BlueSkyReflectionActivity_GeneratedInjector {
  void injectBlueSkyReflectionActivity(BlueSkyReflectionActivity activity);
}

package com.dravivan.android;

/**
 * The build values that the Android Gradle plugin would generate; this build makes the release
 * type.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}

package com.dravivan.android;

/**
 * The build values that the Android Gradle plugin would generate; this build makes the release
 * type.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  /** This build's version (the project's 1.0), as major.minor.patch. */
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 1;
}

package com.dravivan.android.splash;

/** Holds the view model's class name for use as a lazy class map key. */
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This is the fully qualified SplashViewModel name, used as text rather than as a class.
   */
  public static String lazyClassKeyName = "com.dravivan.android.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}

package com.dravivan.android.splash;

/** Holds the view model's class name for use as a lazy class map key. */
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must stay identical to the Binds holder's splash key.
   */
  public static String lazyClassKeyName = "com.dravivan.android.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}

package com.dravivan.android.profilehost.journey;

public final class JourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its type ties this key to JourneyViewModel, whose exact name the string must
   * match.
   */
  @SuppressWarnings("unused")
  static JourneyViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.journey.JourneyViewModel";
}

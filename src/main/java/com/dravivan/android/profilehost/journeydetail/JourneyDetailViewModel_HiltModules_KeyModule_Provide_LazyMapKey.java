package com.dravivan.android.profilehost.journeydetail;

public final class JourneyDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to JourneyDetailViewModel, whose exact name the
   * string must match.
   */
  @SuppressWarnings("unused")
  static JourneyDetailViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel";
}

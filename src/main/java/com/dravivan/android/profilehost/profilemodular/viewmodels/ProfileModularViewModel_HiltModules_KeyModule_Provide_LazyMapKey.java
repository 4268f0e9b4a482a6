package com.dravivan.android.profilehost.profilemodular.viewmodels;

public final class ProfileModularViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to ProfileModularViewModel, whose exact name
   * the string must match.
   */
  @SuppressWarnings("unused")
  static ProfileModularViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel";
}

package com.dravivan.android.profilehost.flutterprofile;

public final class ProfileFlutterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to ProfileFlutterViewModel, whose exact name
   * the string must match.
   */
  @SuppressWarnings("unused")
  static ProfileFlutterViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.flutterprofile.ProfileFlutterViewModel";
}

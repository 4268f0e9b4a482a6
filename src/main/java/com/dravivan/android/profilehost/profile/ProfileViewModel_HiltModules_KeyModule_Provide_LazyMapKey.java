package com.dravivan.android.profilehost.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its type ties this key to ProfileViewModel, whose exact name the string must
   * match.
   */
  @SuppressWarnings("unused")
  static ProfileViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profile.ProfileViewModel";
}

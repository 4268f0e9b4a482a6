/*
 * Pairs the MfaViewModel type with a string holding its fully qualified class name.
 */
package com.dravivan.android.auth.mfa;

public final class MfaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MfaViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.mfa.MfaViewModel";
}

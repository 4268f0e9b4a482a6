/*
 * Pairs the AuthViewModel type with a string holding its fully qualified class name.
 */
package com.dravivan.android.auth;

public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AuthViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.AuthViewModel";
}

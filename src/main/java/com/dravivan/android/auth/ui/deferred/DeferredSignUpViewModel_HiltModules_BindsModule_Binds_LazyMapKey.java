/*
 * Holds DeferredSignUpViewModel's qualified class name as a string key, and the field keeps that
 * class from being shrunk away.
 */
package com.dravivan.android.auth.ui.deferred;

public final class DeferredSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeferredSignUpViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel";
}

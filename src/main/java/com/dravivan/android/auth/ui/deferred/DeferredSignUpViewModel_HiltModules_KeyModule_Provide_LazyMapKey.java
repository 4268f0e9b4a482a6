/*
 * This is the KeyModule counterpart of the Binds key and uses the same class name string.
 */
package com.dravivan.android.auth.ui.deferred;

public final class DeferredSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeferredSignUpViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel";
}

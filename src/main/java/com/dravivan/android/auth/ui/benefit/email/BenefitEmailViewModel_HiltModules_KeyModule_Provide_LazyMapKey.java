package com.dravivan.android.auth.ui.benefit.email;

/**
 * Pairs the BenefitEmailViewModel type with a string holding its fully qualified class name.
 */
public final class BenefitEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BenefitEmailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel";
}

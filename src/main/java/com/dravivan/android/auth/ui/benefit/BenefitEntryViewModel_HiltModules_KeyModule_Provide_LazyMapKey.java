package com.dravivan.android.auth.ui.benefit;

/**
 * Pairs the BenefitEntryViewModel type with a string holding its fully qualified class name.
 */
public final class BenefitEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BenefitEntryViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.benefit.BenefitEntryViewModel";
}

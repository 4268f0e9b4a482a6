/*
 * Holds the view model's fully qualified class name as a string key, and the static field keeps
 * that class from being removed by code shrinking.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

public final class BenefitConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BenefitConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel";
}

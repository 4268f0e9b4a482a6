/*
 * Uses the same string key and retained field type as the Binds key, but for the KeyModule entry
 * of BenefitConfirmationViewModel.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

public final class BenefitConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BenefitConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel";
}

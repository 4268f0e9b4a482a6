package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

/** Holds the view model's class name for use as a lazy class map key. */
public final class ProfileStatsSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same text as the Binds holder's key, so both holders name one view model; keep
   * them in step.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel";

  static ProfileStatsSectionViewModel keepFieldType;
}

package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

/** Holds the view model's class name for use as a lazy class map key. */
public final class ProfileStatsSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ProfileStatsSectionViewModel's fully qualified name exactly, or a moved or renamed
   * class no longer matches its key.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel";

  static ProfileStatsSectionViewModel keepFieldType;
}

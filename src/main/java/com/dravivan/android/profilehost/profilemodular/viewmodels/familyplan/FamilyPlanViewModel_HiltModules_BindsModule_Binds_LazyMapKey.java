package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan;

public final class FamilyPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to FamilyPlanViewModel; moving or renaming that
   * class needs the string changed too.
   */
  @SuppressWarnings("unused")
  static FamilyPlanViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel";
}

package com.dravivan.android.profilehost.stats;

/** Holds the view model's class name for use as a lazy class map key. */
public final class StatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must track StatsViewModel's package and simple name character for character.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.stats.StatsViewModel";

  static StatsViewModel keepFieldType;
}

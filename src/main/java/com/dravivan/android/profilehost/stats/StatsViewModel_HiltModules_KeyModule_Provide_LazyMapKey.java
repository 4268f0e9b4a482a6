package com.dravivan.android.profilehost.stats;

/** Holds the view model's class name for use as a lazy class map key. */
public final class StatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This matches the Binds holder's string, and changing only one splits the key in two.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.stats.StatsViewModel";

  static StatsViewModel keepFieldType;
}

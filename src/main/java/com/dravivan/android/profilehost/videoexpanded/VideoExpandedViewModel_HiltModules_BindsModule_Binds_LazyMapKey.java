package com.dravivan.android.profilehost.videoexpanded;

/** Holds the view model's class name for use as a lazy class map key. */
public final class VideoExpandedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Moving VideoExpandedViewModel to another package requires updating this string as well.
   */
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel";

  static VideoExpandedViewModel keepFieldType;
}

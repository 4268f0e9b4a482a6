package com.dravivan.android.profilehost.videoexpanded;

/** Holds the view model's class name for use as a lazy class map key. */
public final class VideoExpandedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel";

  /**
   * The field's declared type is what links this key holder to VideoExpandedViewModel.
   */
  static VideoExpandedViewModel keepFieldType;
}

package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory;

public final class ActivityHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Not read here; its declared type ties this key to ActivityHistoryViewModel; moving or renaming
   * that class needs the string changed too.
   */
  @SuppressWarnings("unused")
  static ActivityHistoryViewModel keepFieldType;

  /** Fully qualified view model class name, used as the lazy class map key. */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel";
}
